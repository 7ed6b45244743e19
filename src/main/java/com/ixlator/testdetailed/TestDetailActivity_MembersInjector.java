/*
 * Fills TestDetailActivity's presenter field from a provider.
 */
package com.ixlator.testdetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDetailActivity_MembersInjector implements MembersInjector<TestDetailActivity> {
	  private final Provider<TestDetailPresenterImpl> presenterProvider;
  
  public TestDetailActivity_MembersInjector(Provider<TestDetailPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestDetailActivity> create(Provider<TestDetailPresenterImpl> presenterProvider) {  
      return new TestDetailActivity_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null activity, then takes a presenter from the provider. With the factory wired in
   * the component, each call builds a new presenter, which also replaces the fragment's presenter.
   */
  @Override
  public void injectMembers(TestDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check.
   */
  public static void injectPresenter(TestDetailActivity instance, Provider<TestDetailPresenterImpl> presenterProvider) {    instance.presenter = presenterProvider.get();
  }
}
