/*
 * Supplies a new presenter on every get(). It builds one around the view from the provider, then
 * runs the members injector, so attachView links it to the view before it is returned.
 */
package com.ixlator.frimframe.frimdepartment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter around the provided view, then runs its member injection.
 */
public final class FrimDepartPresenterImplFactory implements Factory<FrimDepartPresenterImpl> {
  private final MembersInjector<FrimDepartPresenterImpl> membersInjector;
  private final Provider<FrimDepartView> viewProvider;

  public FrimDepartPresenterImplFactory(MembersInjector<FrimDepartPresenterImpl> membersInjector, Provider<FrimDepartView> viewProvider) {
    // The asserts only run when assertions are enabled; otherwise null arguments pass through and
    // fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FrimDepartPresenterImpl get() {
    return MembersInjectors.injectMembers(membersInjector, new FrimDepartPresenterImpl(viewProvider.get()));
  }

  public static Factory<FrimDepartPresenterImpl> create(MembersInjector<FrimDepartPresenterImpl> membersInjector, Provider<FrimDepartView> viewProvider) {
    return new FrimDepartPresenterImplFactory(membersInjector, viewProvider);
  }
}
