/*
 * Collects the two inputs that DaggerApplyComponent needs and refuses to build until both are set.
 * Each setter rejects null at once through Preconditions and returns the builder for chaining.
 */
package com.ixlator.apply;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class ApplyComponentBuilder {
  ApplyModule module;

  /**
   * Holds the AppComponent passed to httpModule(); build() requires it to be set.
   */
  private AppComponent httpModule;

  ApplyComponentBuilder() {
  }

  public ApplyComponent build() {
    if (module == null) {
      throw new IllegalStateException(ApplyModule.class.getCanonicalName() + " must be set");
    }
    if (httpModule == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // The component reads module from this builder while it is constructed, so both checks must
    // pass before this line.
    return new DaggerApplyComponent(this);
  }

  public ApplyComponentBuilder module(ApplyModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public ApplyComponentBuilder httpModule(AppComponent haloComponent) {
    this.httpModule = Preconditions.checkNotNull(haloComponent);
    return this;
  }
}
