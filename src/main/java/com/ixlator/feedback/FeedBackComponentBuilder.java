/*
 * Collects the feedback module and the app component for DaggerFeedBackComponent. Both setters
 * reject null and return the builder for chaining, and build will not proceed until both are set.
 */
package com.ixlator.feedback;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class FeedBackComponentBuilder {
  FeedBackModule feedBackModule;

  private AppComponent baseComponent;

  FeedBackComponentBuilder() {
  }

  public FeedBackComponent build() {
    // A missing dependency fails here with an IllegalStateException that names the unset class,
    // rather than failing later inside the component.
    if (feedBackModule == null) {
      throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
    }
    if (baseComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerFeedBackComponent(this);
  }

  public FeedBackComponentBuilder feedBackModule(FeedBackModule feedBackModule) {
    this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
    return this;
  }

  public FeedBackComponentBuilder baseComponent(AppComponent baseComponent) {
    this.baseComponent = Preconditions.checkNotNull(baseComponent);
    return this;
  }
}
