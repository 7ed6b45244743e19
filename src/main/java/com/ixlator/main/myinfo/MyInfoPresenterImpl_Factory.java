/*
 * Dagger factory that builds a MyInfoPresenterImpl from the provided view and then runs the given
 * members injector on it.
 */
package com.ixlator.main.myinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyInfoPresenterImpl_Factory implements Factory<MyInfoPresenterImpl> {
  private final MembersInjector<MyInfoPresenterImpl> membersInjector;
  private final Provider<MyInfoView> viewProvider;

  public MyInfoPresenterImpl_Factory(MembersInjector<MyInfoPresenterImpl> membersInjector, Provider<MyInfoView> viewProvider) {  
    // Assertions only take effect when enabled, so null arguments can pass here unnoticed.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyInfoPresenterImpl get() {  
    return createPresenter();
  }

  public MyInfoPresenterImpl createPresenter() {
    // Construction happens before injection, so the view field is already set when injected
    // methods run; each get() builds a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MyInfoPresenterImpl(viewProvider.get()));
  }

  public static Factory<MyInfoPresenterImpl> create(MembersInjector<MyInfoPresenterImpl> membersInjector, Provider<MyInfoView> viewProvider) {
    return new MyInfoPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
