package com.ixlator.department.rolepage;

public final class RolePageViewFactory implements b.a.e {
  private final RolePageModule module;

  @Override
  public Object b() {
    return get();
  }

  public RolePageViewFactory(RolePageModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * A null view from the module is rejected with the given message.
   */
  public RolePageView get() {  
    return b.a.m.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.e<RolePageView> create(RolePageModule module) {  
    return new RolePageViewFactory(module);
  }
}
