/*
 * Collects the module and app component for MyNoticeComponentImpl. Both setters reject null at
 * once, and build throws until both have been set.
 */
package com.ixlator.notice.mypushnotice;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class MyNoticeComponentBuilder {
  /**
   * Package-private so MyNoticeComponentImpl can read the module while it wires its providers.
   */
  MyNoticeModule module;

  private AppComponent appComponent;

  MyNoticeComponentBuilder() {
  }

  public MyNoticeComponent build() {
    if (module == null) {
      throw new IllegalStateException(MyNoticeModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // Passes itself so the component reads the module during initialize.
    return new MyNoticeComponentImpl(this);
  }

  public MyNoticeComponentBuilder module(MyNoticeModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public MyNoticeComponentBuilder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
