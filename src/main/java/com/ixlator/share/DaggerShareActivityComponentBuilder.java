/*
 * Collects a ShareModule and an AppComponent before building a DaggerShareActivityComponent. Each
 * setter rejects null at once, and build() throws IllegalStateException if either part was never
 * set.
 */
package com.ixlator.share;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerShareActivityComponentBuilder {
  /**
   * Package-private so DaggerShareActivityComponent.initialize can read it directly.
   */
  ShareModule shareModule;

  private AppComponent appComponent;

  DaggerShareActivityComponentBuilder() {}

  /**
   * Setting a part twice keeps the last value, and the order of the setter calls does not matter.
   */
  public ShareActivityComponent build() {
    if (shareModule == null) {
      throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerShareActivityComponent(this);
  }

  public DaggerShareActivityComponentBuilder shareModule(ShareModule shareModule) {
    this.shareModule = Preconditions.checkNotNull(shareModule);
    return this;
  }

  public DaggerShareActivityComponentBuilder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
