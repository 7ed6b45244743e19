/*
 * Dagger component implementation that chains providers. The module supplies the view, the
 * presenter factory builds a presenter from it and calls attachView, and the activity injector
 * stores that presenter in DepartranferActivity.
 */
package com.ixlator.enterprise.departranfer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartranferComponentImpl implements DepartranferComponent {
  private MembersInjector<DepartranferPresenterImpl> presenterMembersInjector;

  private Provider<DepartranferView> viewProvider;

  private Provider<DepartranferPresenterImpl> presenterProvider;

  private MembersInjector<DepartranferActivity> activityMembersInjector;

  DepartranferComponentImpl(DepartranferComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DepartranferComponentBuilder builder() {
    return new DepartranferComponentBuilder();
  }

  /**
   * Order matters: each provider is built from ones created above it, so moving a line up would
   * pass a null dependency.
   */
  private void initialize(final DepartranferComponentBuilder builder) {

    this.presenterMembersInjector =
        DepartranferPresenterMembersInjector.create();

    this.viewProvider =
        DepartranferModuleProvideViewFactory.create(builder.module);

    this.presenterProvider =
        DepartranferPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector =
        DepartranferActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DepartranferActivity activity) {
    // Every call builds a new presenter.
    activityMembersInjector.injectMembers(activity);
  }
}
