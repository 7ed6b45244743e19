package com.ixlator.department.rolepage;

@b.f
public class RolePageModule {
  private final RolePageView view;

  /**
   * The view is returned unchanged by provideView.
   */
  public RolePageModule(RolePageView view) {  
    this.view = view;
  }

  @b.h
  RolePageView provideView() {  
    return this.view;
  }
}
