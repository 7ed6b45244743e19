/*
 * Builds the account component that wires a presenter into an account activity. Creating it links
 * four objects in turn: the presenter injector, the view provider backed by the builder's module,
 * the presenter factory that needs both, and the activity injector that takes the presenter
 * factory.
 */
package com.ixlator.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  private Provider<MemberPresenter> presenterProvider;
  private MembersInjector<AccountActivity> activityInjector;
  private MembersInjector<MemberPresenter> presenterInjector;
  private Provider<AccountView> viewProvider;

  DaggerAccountComponent(DaggerAccountComponent_Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAccountComponent_Builder builder() {
    return new DaggerAccountComponent_Builder();
  }

  /**
   * The order matters because each object is passed to the next one; creating the presenter
   * factory before the view provider would hand it an unset field.
   */
  private void initialize(final DaggerAccountComponent_Builder builder) {
    this.presenterInjector = MemberPresenter_MembersInjector.create();
    this.viewProvider =
        AccountModule_ProvideViewFactory.create(builder.accountModule);
    this.presenterProvider =
        MemberPresenter_Factory.create(presenterInjector, viewProvider);
    this.activityInjector = AccountActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    // Delegates to the activity injector, which was given presenterProvider to fill the activity's
    // presenter.
    activityInjector.injectMembers(accountActivity);
  }
}
