package com.ixlator.notice.contentnotice;

import com.ixlator.base.component.AppComponent;

/**
 * Both module and appComponent must be set; build throws IllegalStateException naming the missing
 * one.
 */
public final class DaggerConNoticeComponentBuilder {
  ConNoticeModule module;

  private AppComponent appComponent;

  DaggerConNoticeComponentBuilder() {}

  /**
   * appComponent is checked here but not handed on to the component.
   */
  public ConNoticeComponent build() {
    if (module == null) {
      throw new IllegalStateException(ConNoticeModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerConNoticeComponent(this);
  }

  public DaggerConNoticeComponentBuilder module(ConNoticeModule module) {
    this.module = dagger.internal.Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerConNoticeComponentBuilder appComponent(AppComponent appComponent) {
    this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
    return this;
  }
}
