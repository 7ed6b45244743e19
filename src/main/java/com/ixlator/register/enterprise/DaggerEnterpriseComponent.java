/*
 * Wires the enterprise screen's object graph. Factories for the view and the presenter are built
 * once at construction, and each inject call sets a freshly built presenter on the activity.
 */
package com.ixlator.register.enterprise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerEnterpriseComponent implements EnterpriseComponent {
  private MembersInjector<EnterpriseActivity> activityInjector;
  private MembersInjector<EnterprisePresenterImpl> enterpriseActivityMembersInjector;
  private Provider<EnterprisePresenterImpl> presenterProvider;
  private Provider<EnterpriseView> viewProvider;

  DaggerEnterpriseComponent(DaggerEnterpriseComponentBuilder builder) {  assert builder != null;
    initialize(builder);
  }
  
  public static DaggerEnterpriseComponentBuilder builder() {  return new DaggerEnterpriseComponentBuilder();
  }
  
  /**
   * Order matters because each factory captures the provider created before it: the view provider
   * first, then the presenter factory, then the activity injector. The presenter provider is
   * unscoped, so every get() builds a new presenter and attaches it to the view.
   */
  private void initialize(DaggerEnterpriseComponentBuilder builder) {
    this.enterpriseActivityMembersInjector = EnterprisePresenterImpl_MembersInjector.create();
    this.viewProvider = EnterpriseModule_ProvideViewFactory.create(builder.enterpriseModule);
    this.presenterProvider = EnterpriseModule_ProvidePresenterFactory.create(enterpriseActivityMembersInjector, viewProvider);
    this.activityInjector = EnterpriseActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EnterpriseActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
