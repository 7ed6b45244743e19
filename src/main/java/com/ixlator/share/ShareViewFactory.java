/*
 * Provides the module's ShareView on each get(). It throws NullPointerException if the module
 * returns null, since provideView is not marked nullable.
 */
package com.ixlator.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewFactory implements Factory<ShareView> {

  private final ShareModule module;

  public ShareViewFactory(ShareModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareView get() {
    return provideView();
  }

  public ShareView provideView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareView> create(ShareModule module) {
      return new ShareViewFactory(module);
  }
}
