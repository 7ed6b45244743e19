/*
 * Builds DepartranferPresenterImpl for the component. Each get constructs a new presenter from the
 * view provider and then runs the members injector on it.
 */
package com.ixlator.enterprise.departranfer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DepartranferPresenterFactory implements Factory<DepartranferPresenterImpl> {
  private final MembersInjector<DepartranferPresenterImpl> presenterMembersInjector;
  private final Provider<DepartranferView> viewProvider;

  public DepartranferPresenterFactory(
    MembersInjector<DepartranferPresenterImpl> presenterMembersInjector, Provider<DepartranferView> viewProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DepartranferPresenterImpl get() {
    // Injecting after construction runs attachView, so the returned presenter has already
    // registered itself with the view. MembersInjectors.injectMembers returns the same instance it
    // injected.
    return MembersInjectors.injectMembers(
      presenterMembersInjector, new DepartranferPresenterImpl(viewProvider.get()));
  }

  public static Factory<DepartranferPresenterImpl> create(
    MembersInjector<DepartranferPresenterImpl> presenterMembersInjector, Provider<DepartranferView> viewProvider) {
    return new DepartranferPresenterFactory(presenterMembersInjector, viewProvider);
  }
}
