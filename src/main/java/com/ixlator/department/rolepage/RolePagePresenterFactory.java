/*
 * Builds a RolePagePresenterImpl on request: get takes a RolePageView from the provider, passes it
 * to the constructor, then runs the members injector on the new object before returning it.
 */
package com.ixlator.department.rolepage;

public final class RolePagePresenterFactory
    implements dagger.internal.Factory<RolePagePresenterImpl> {
  private final dagger.MembersInjector<RolePagePresenterImpl> membersInjector;

  private final javax.inject.Provider<RolePageView> provider;

  public RolePagePresenterFactory(dagger.MembersInjector<RolePagePresenterImpl> membersInjector, javax.inject.Provider<RolePageView> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call builds a new presenter, because this factory caches nothing.
   */
  public RolePagePresenterImpl get() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new RolePagePresenterImpl(provider.get()));
  }

  public static dagger.internal.Factory<RolePagePresenterImpl> create(dagger.MembersInjector<RolePagePresenterImpl> membersInjector, javax.inject.Provider<RolePageView> provider) {  
    return new RolePagePresenterFactory(membersInjector, provider);
  }
}
