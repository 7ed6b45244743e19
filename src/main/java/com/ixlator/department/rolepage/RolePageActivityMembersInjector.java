package com.ixlator.department.rolepage;

public final class RolePageActivityMembersInjector
    implements b.e<RolePageActivity> {
  /**
   * Supplies a new presenter on every injection.
   */
  private final javax.a.c_2<RolePagePresenterImpl> presenterProvider;

  public RolePageActivityMembersInjector(javax.a.c_2<RolePagePresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.e<RolePageActivity> create(javax.a.c_2<RolePagePresenterImpl> presenterProvider) {  
    return new RolePageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(RolePageActivity instance) {  
    // A null activity is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }

  /**
   * Same as the instance method but without the null check.
   */
  public static void injectMembersStatic(RolePageActivity instance, javax.a.c_2<RolePagePresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.b();
  }
}
