/*
 * Supplies the module's view on each get(). Dagger's checkNotNull turns a null view into a
 * NullPointerException with the quoted message, so the module must hold a non-null view.
 */
package com.ixlator.main.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageModuleViewFactory implements Factory<HomePageView> {
  private final HomePageModule module;

  public HomePageModuleViewFactory(HomePageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageView> create(HomePageModule module) {
    return new HomePageModuleViewFactory(module);
  }
}
