package com.ixlator.department;

public final class DepartmentPresenterFactory
    implements b.a.e {
  private final b.e<DepartmentPresenterImpl> membersInjector;

  private final javax.a.c_2<DepartmentView> provider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Both arguments are required; the asserts reject null only when assertions are enabled.
   */
  public DepartmentPresenterFactory(b.e<DepartmentPresenterImpl> membersInjector, javax.a.c_2<DepartmentView> provider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Each call builds a new presenter around the current view from the provider, then hands it to
   * the members injector before returning it.
   */
  public DepartmentPresenterImpl get() {  
    return b.a.k.a(
        membersInjector, new DepartmentPresenterImpl(provider.b()));
  }

  public static b.a.e<DepartmentPresenterImpl> create(b.e<DepartmentPresenterImpl> membersInjector, javax.a.c_2<DepartmentView> provider) {  
    return new DepartmentPresenterFactory(membersInjector, provider);
  }
}
