/*
 * Fills the activity's presenter field from a presenter provider.
 */
package com.ixlator.department.rolepage;

public final class RolePageActivityMembersInjector
    implements dagger.MembersInjector<RolePageActivity> {
  private final javax.inject.Provider<RolePagePresenterImpl> presenterProvider;

  public RolePageActivityMembersInjector(javax.inject.Provider<RolePagePresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<RolePageActivity> create(javax.inject.Provider<RolePagePresenterImpl> presenterProvider) {  
    return new RolePageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RolePageActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider for a presenter. With the factory that the role page component
    // wires in, this yields a new presenter that is already attached to the view.
    instance.presenter = presenterProvider.get();
  }

  /**
   * A static variant with no null check that takes the provider as an argument instead of holding
   * it.
   */
  public static void injectMembersStatic(RolePageActivity instance, javax.inject.Provider<RolePagePresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
