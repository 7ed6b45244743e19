/*
 * Dagger members injector that fills the fragment's injectedPresenter field with a presenter taken
 * from the provider.
 */
package com.ixlator.main.myinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoPageFragment_MembersInjector implements MembersInjector<MyInfoPageFragment> {
  private final Provider<MyInfoPresenterImpl> presenterProvider;

  public MyInfoPageFragment_MembersInjector(Provider<MyInfoPresenterImpl> presenterProvider) {  
    // This assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInfoPageFragment> create(Provider<MyInfoPresenterImpl> presenterProvider) {
    return new MyInfoPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyInfoPageFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether presenters are shared depends on how the
    // provider is scoped.
    instance.injectedPresenter = presenterProvider.get();
  }

  public static void injectFragment(MyInfoPageFragment instance, Provider<MyInfoPresenterImpl> presenterProvider) {
    instance.injectedPresenter = presenterProvider.get();
  }
}
