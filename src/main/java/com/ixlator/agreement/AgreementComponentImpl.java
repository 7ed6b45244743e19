/*
 * Wires the agreement graph once, at construction: a view provider backed by the builder's module,
 * a factory that builds an AgreementPresenter around that view and runs attachView, and an
 * activity injector that assigns that presenter. After construction, inject is the only entry
 * point.
 */
package com.ixlator.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementComponentImpl implements AgreementComponent {
  private MembersInjector<AgreementPresenter> presenterInjector;

  private Provider<AgreementView> viewProvider;

  private Provider<AgreementPresenter> presenterProvider;

  private MembersInjector<AgreementActivity> activityInjector;

  AgreementComponentImpl(AgreementComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static AgreementComponentBuilder builder() {  
    return new AgreementComponentBuilder();
  }

  /**
   * Order matters: the presenter factory needs the members injector and view provider, and the
   * activity injector needs the presenter factory.
   */
  private void initialize(final AgreementComponentBuilder builder) {
    this.presenterInjector = AgreementPresenterMembersInjector.create();
    this.viewProvider = AgreementModuleViewFactory.create(builder.module);
    this.presenterProvider = AgreementPresenterFactory.create(presenterInjector, viewProvider);
    this.activityInjector = AgreementActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AgreementActivity agreementActivity) {
    activityInjector.injectMembers(agreementActivity);
  }
}
