/*
 * Assembles the role page object graph and uses it to inject RolePageActivity.
 */
package com.ixlator.department.rolepage;

public final class DaggerRolePageComponent implements RolePageComponent {
  private dagger.MembersInjector<RolePagePresenterImpl> presenterInjector;

  private javax.inject.Provider<RolePageView> viewProvider;

  private javax.inject.Provider<RolePagePresenterImpl> presenterProvider;

  private dagger.MembersInjector<RolePageActivity> activityInjector;

  DaggerRolePageComponent(RolePageComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static RolePageComponentBuilder builder() {  
    return new RolePageComponentBuilder();
  }

  /**
   * Order matters: the view provider reads builder.module, the presenter factory needs that view
   * provider, and the activity injector needs the presenter factory.
   */
  private void initialize(final RolePageComponentBuilder builder) {  
    this.presenterInjector = RolePagePresenterMembersInjector.create();
    this.viewProvider = RolePageViewFactory.create(builder.module);
    this.presenterProvider =
        RolePagePresenterFactory.create(presenterInjector, viewProvider);
    this.activityInjector =
        RolePageActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Gives the activity a new presenter, which has already registered itself with the module's view
   * when it was built.
   */
  @Override
  public void inject(RolePageActivity activity) {  
    activityInjector.injectMembers(activity);
  }
}
