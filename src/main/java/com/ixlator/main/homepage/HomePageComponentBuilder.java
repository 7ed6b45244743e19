/*
 * Collects the module and AppComponent for HomePageComponentImpl. Both setters reject null with a
 * NullPointerException, and build() throws IllegalStateException if either was never set. The
 * constructor is package-private, so callers get an instance from HomePageComponentImpl.builder().
 */
package com.ixlator.main.homepage;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class HomePageComponentBuilder {
  private AppComponent appComponent;

  HomePageModule module;

  HomePageComponentBuilder() {

  }

  public HomePageComponent build() {
    if (module == null) {
      throw new IllegalStateException(HomePageModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // Passes itself so the component can read the module field.
    return new HomePageComponentImpl(this);
  }

  public HomePageComponentBuilder setModule(HomePageModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public HomePageComponentBuilder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
