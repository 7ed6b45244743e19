/*
 * Builds the feedback screen's object graph from a builder and uses it to inject the activity.
 * initialize wires the parts in dependency order: the presenter member injector, then the view
 * from the module, then the presenter factory that needs both, and last the activity injector that
 * needs the presenter factory.
 */
package com.ixlator.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<FeedBackView> viewProvider;

  private Provider<FeedBackPresenterImpl> presenterProvider;

  private MembersInjector<FeedBackActivity> activityMembersInjector;

  private MembersInjector<FeedBackPresenterImpl> presenterMembersInjector;

  DaggerFeedBackComponent(FeedBackComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FeedBackComponentBuilder builder() {
    return new FeedBackComponentBuilder();
  }

  private void initialize(final FeedBackComponentBuilder builder) {

    this.presenterMembersInjector = PresenterMembersInjector.create();

    this.viewProvider = ViewProviderFactory.create(builder.feedBackModule);

    // Each get on this factory creates a new presenter and attaches the module's view to it.
    this.presenterProvider =
        PresenterProviderFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = ActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
