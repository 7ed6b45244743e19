/*
 * Collects the module and the AppComponent before creating the component; both setters reject null
 * and return the builder for chaining.
 */
package com.ixlator.notice.pushnotice;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class PushNoticeComponentBuilder {
  PushNoticeModule module;

  private AppComponent appComponent;

  PushNoticeComponentBuilder() {}

  public PushNoticeComponent build() {
    // build requires both values, checking module before appComponent, and throws
    // IllegalStateException naming the first missing one.
    if (module == null) {
      throw new IllegalStateException(PushNoticeModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerPushNoticeComponent(this);
  }

  public PushNoticeComponentBuilder module(PushNoticeModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public PushNoticeComponentBuilder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
