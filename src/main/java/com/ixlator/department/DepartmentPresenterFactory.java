/*
 * Builds a DepartmentPresenterImpl on request: get takes a DepartmentView from the provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it.
 */
package com.ixlator.department;

public final class DepartmentPresenterFactory
    implements dagger.internal.Factory<DepartmentPresenterImpl> {
  private final dagger.MembersInjector<DepartmentPresenterImpl> membersInjector;

  private final javax.inject.Provider<DepartmentView> provider;

  public DepartmentPresenterFactory(dagger.MembersInjector<DepartmentPresenterImpl> membersInjector, javax.inject.Provider<DepartmentView> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call builds a new presenter, because this factory caches nothing.
   */
  public DepartmentPresenterImpl get() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new DepartmentPresenterImpl(provider.get()));
  }

  public static dagger.internal.Factory<DepartmentPresenterImpl> create(dagger.MembersInjector<DepartmentPresenterImpl> membersInjector, javax.inject.Provider<DepartmentView> provider) {  
    return new DepartmentPresenterFactory(membersInjector, provider);
  }
}
