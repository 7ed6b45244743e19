package com.ixlator.contentdetails;

import com.ixlator.base.component.AppComponent;

/**
 * Builder that collects the module and the app component needed to create
 * {@link DaggerConDetailsComponent}.
 */
public final class DaggerConDetailsComponent_Builder {
  private AppComponent appComponent;

  /**
   * Package-visible so that initialize can read it.
   */
  ConDetailsModule module;

  DaggerConDetailsComponent_Builder() {  }

  /**
   * Returns an instance of {@link ConDetailsComponent}
   * created on the basis of values set in the builder. Throws if the module
   * or the app component is not set.
   */
  public ConDetailsComponent build() {
    // The module is checked first, so when both values are missing only the module is reported.
    if (module == null) {
      throw new IllegalStateException(ConDetailsModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerConDetailsComponent(this);
  }

  /**
   * Sets the value of {@link ConDetailsModule} module to the given module
   */
  public DaggerConDetailsComponent_Builder module(ConDetailsModule module) {
    // Rejects a null module at once.
    this.module = dagger.internal.Preconditions.checkNotNull(module);
    return this;
  }

  /**
   * Sets the value of {@link AppComponent} appComponent to the given component
   */
  public DaggerConDetailsComponent_Builder appComponent(AppComponent appComponent) {
    this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
    return this;
  }
}
