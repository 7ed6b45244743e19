/*
 * Factory that returns the module's view on every get call. It throws a NullPointerException with
 * a message if the module returns null, so the presenter never receives a null view.
 */
package com.ixlator.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyModule_ProvideViewFactory implements Factory {
  private final ApplyModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public ApplyModule_ProvideViewFactory(ApplyModule module) {
    assert module != null;
    this.module = module;
  }

  public ApplyView provideView() {
      return Preconditions.checkNotNull(
          module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returned as a Factory<ApplyView>; DaggerApplyComponent uses it as the view provider for the
   * presenter factory.
   */
  public static Factory<ApplyView> create(ApplyModule module) {
      return new ApplyModule_ProvideViewFactory(module);
  }
}
