/*
 * Builds a presenter around the current view and then runs its member injection, which calls
 * attachView so the view receives the presenter.
 */
package com.ixlator.register.enterprise;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidePresenterFactory implements Factory {
  private final MembersInjector<EnterprisePresenterImpl> activityProvider;
  
  private final Provider<EnterpriseView> viewProvider;
  
  public EnterpriseModule_ProvidePresenterFactory(MembersInjector<EnterprisePresenterImpl> activityProvider, Provider<EnterpriseView> viewProvider) {  assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }
  
  /**
   * Construction and attachment happen together, so every presenter returned is already registered
   * with its view. Each call returns a new instance.
   */
  public EnterprisePresenterImpl providePresenter() {    return MembersInjectors.injectMembers(
      activityProvider, new EnterprisePresenterImpl(viewProvider.get()));
  }
  
  public static Factory<EnterprisePresenterImpl> create(MembersInjector<EnterprisePresenterImpl> activityProvider, Provider<EnterpriseView> viewProvider) {    return new EnterpriseModule_ProvidePresenterFactory(activityProvider, viewProvider);
  }

  @Override
  public Object get() {
    return providePresenter();
  }
}
