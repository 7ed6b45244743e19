/*
 * Performs member injection on a DepartmentPresenterImpl, which here means only calling its
 * attachView method.
 */
package com.ixlator.department;

public final class DepartmentPresenterMembersInjector
    implements dagger.MembersInjector<DepartmentPresenterImpl> {
  public static dagger.MembersInjector<DepartmentPresenterImpl> create() {  
    return new DepartmentPresenterMembersInjector();
  }

  @Override
  public void injectMembers(DepartmentPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails on the attachView call
   * itself.
   */
  public static void injectMembersStatic(DepartmentPresenterImpl instance) {  
    instance.attachView();
  }
}
