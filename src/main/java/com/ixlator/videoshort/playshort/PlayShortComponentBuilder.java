/*
 * Collects the PlayShortModule and the AppComponent before creating PlayShortComponentImpl. Both
 * setters reject null immediately, and build throws IllegalStateException if either one was never
 * set.
 */
package com.ixlator.videoshort.playshort;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class PlayShortComponentBuilder {
  PlayShortModule module;

  private AppComponent baseComponent;

  PlayShortComponentBuilder() {}

  public PlayShortComponent build() {
    if (module == null) {
      throw new IllegalStateException(PlayShortModule.class.getCanonicalName() + " must be set");
    }
    if (baseComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // The builder itself is passed along, and the component reads its module field while
    // initializing.
    return new PlayShortComponentImpl(this);
  }

  public PlayShortComponentBuilder module(PlayShortModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public PlayShortComponentBuilder baseComponent(AppComponent baseComponent) {
    this.baseComponent = Preconditions.checkNotNull(baseComponent);
    return this;
  }
}
