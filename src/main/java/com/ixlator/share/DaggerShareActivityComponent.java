/*
 * Wires the share screen's dependencies. initialize chains factories from the builder's
 * ShareModule, and inject hands a ShareActivity a presenter built through that chain.
 */
package com.ixlator.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerShareActivityComponent implements ShareActivityComponent {
  private Provider<ShareView> viewProvider;

  private Provider<SharePresenterImpl> presenterProvider;

  private MembersInjector<ShareActivity> activityInjector;

  private MembersInjector<SharePresenterImpl> presenterInjector;

  DaggerShareActivityComponent(DaggerShareActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerShareActivityComponentBuilder builder() {
    return new DaggerShareActivityComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerShareActivityComponentBuilder builder) {

    // Built first because the presenter provider below takes it, and the activity injector in turn
    // takes that provider.
    this.presenterInjector = SharePresenterMembersInjector.create();

    this.viewProvider = ShareViewFactory.create(builder.shareModule);

    // Not wrapped in any caching provider, so each get() builds a new SharePresenterImpl around
    // the same module view.
    this.presenterProvider =
        SharePresenterFactory.create(presenterInjector, viewProvider);

    this.activityInjector = ShareActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ShareActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
