/*
 * Performs member injection on a RolePagePresenterImpl, which here means only calling its
 * attachView method.
 */
package com.ixlator.department.rolepage;

public final class RolePagePresenterMembersInjector
    implements dagger.MembersInjector<RolePagePresenterImpl> {
  public static dagger.MembersInjector<RolePagePresenterImpl> create() {  
    return new RolePagePresenterMembersInjector();
  }

  @Override
  public void injectMembers(RolePagePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails on the attachView call
   * itself.
   */
  public static void injectMembersStatic(RolePagePresenterImpl instance) {  
    instance.attachView();
  }
}
