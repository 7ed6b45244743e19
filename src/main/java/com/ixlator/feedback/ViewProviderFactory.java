/*
 * Supplies the view held by FeedBackModule to the component graph.
 */
package com.ixlator.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<FeedBackView> {
  private final FeedBackModule module;

  public ViewProviderFactory(FeedBackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedBackView get() {
    // If the module returns a null view, this throws a NullPointerException with this message
    // before any presenter is built.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackView> create(FeedBackModule module) {
    return new ViewProviderFactory(module);
  }
}
