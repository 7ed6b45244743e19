/*
 * Dagger members injector that fills DepartranferActivity.presenter from a provider. The component
 * creates it with the presenter factory, so each injection gets a freshly built presenter.
 */
package com.ixlator.enterprise.departranfer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector<DepartranferActivity> -> DepartranferActivity
 */
public final class DepartranferActivityMembersInjector implements MembersInjector<DepartranferActivity> {
  private final Provider<DepartranferPresenterImpl> presenterProvider;

  public DepartranferActivityMembersInjector(Provider<DepartranferPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepartranferActivity> create(
      Provider<DepartranferPresenterImpl> presenterProvider) {
    return new DepartranferActivityMembersInjector(presenterProvider);
  }

  /**
   * 真正做注入的地方
   * @param instance DepartranferActivity
   */
  @Override
  public void injectMembers(DepartranferActivity instance) {
    // Rejects a null target with NullPointerException before calling the provider, so no presenter
    // is built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    //instance 为 activity. 注入presenterProvider
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form used without an injector instance. Unlike injectMembers, it does not check
   * instance for null.
   */
  public static void injectPresenter(
      DepartranferActivity instance, Provider<DepartranferPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
