/*
 * Hands the RolePageView given to its constructor to injection; in this activity that view is the
 * fragment.
 */
package com.ixlator.department.rolepage;

@dagger.Module
public class RolePageModule {
  private final RolePageView view;

  public RolePageModule(RolePageView view) {  
    this.view = view;
  }

  @dagger.Provides
  RolePageView provideView() {  
    return this.view;
  }
}
