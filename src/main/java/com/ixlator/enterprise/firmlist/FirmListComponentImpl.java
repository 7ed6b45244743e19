/*
 * Wires the firm list graph. The view comes from the module, the presenter factory is created from
 * that view provider and a members injector, and the activity injector pulls the presenter from
 * that factory. initialize must build these in this order, because each provider is passed into
 * the next create call.
 */
package com.ixlator.enterprise.firmlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmListComponentImpl implements FirmListComponent {
  private Provider<FirmListView> viewProvider;

  private Provider<FirmListPresenterImpl> presenterProvider;

  private MembersInjector<FirmListPresenterImpl> membersInjector;

  private MembersInjector<FirmListActivity> activityInjector;

  FirmListComponentImpl(FirmListComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FirmListComponentBuilder builder() {
    return new FirmListComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FirmListComponentBuilder builder) {
    this.membersInjector = FirmListPresenter_MembersInjector.create();
    this.viewProvider = FirmListModuleProvideViewFactory.create(builder.module);
    this.presenterProvider =
        FirmListPresenter_Factory.create(membersInjector, viewProvider);
    this.activityInjector =
        FirmListActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(FirmListActivity activity) {
    // Nothing is injected until this is called; the activity calls it after it has added its
    // fragment.
    activityInjector.injectMembers(activity);
  }
}
