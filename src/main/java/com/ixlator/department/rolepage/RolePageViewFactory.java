/*
 * Supplies the view held by RolePageModule.
 */
package com.ixlator.department.rolepage;

public final class RolePageViewFactory implements dagger.internal.Factory<RolePageView> {
  private final RolePageModule module;

  public RolePageViewFactory(RolePageModule module) {  
    assert module != null;
    this.module = module;
  }

  public RolePageView get() {  
    // Throws NullPointerException if the module holds a null view, which happens when
    // RolePageModule was constructed with null.
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RolePageView> create(RolePageModule module) {  
    return new RolePageViewFactory(module);
  }
}
