package com.ixlator.department.rolepage;

public final class RolePagePresenterFactory
    implements b.a.e {
  private final b.e<RolePagePresenterImpl> membersInjector;

  private final javax.a.c_2<RolePageView> provider;

  @Override
  public Object b() {
    return get();
  }

  public RolePagePresenterFactory(b.e<RolePagePresenterImpl> membersInjector, javax.a.c_2<RolePageView> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call creates a new presenter for the current view and runs members injection on it, which
   * attaches it to the view.
   */
  public RolePagePresenterImpl get() {  
    return b.a.k.a(
        membersInjector, new RolePagePresenterImpl(provider.b()));
  }

  public static b.a.e<RolePagePresenterImpl> create(b.e<RolePagePresenterImpl> membersInjector, javax.a.c_2<RolePageView> provider) {  
    return new RolePagePresenterFactory(membersInjector, provider);
  }
}
