/*
 * Wires the add-role graph once, at construction: a view provider backed by the builder's module,
 * a factory that builds a MemberQueryPresenter around that view and runs its injected method, and
 * an activity injector that assigns that presenter. After construction, inject is the only entry
 * point.
 */
package com.ixlator.addperson.addrole;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRoleComponentImpl implements AddRolePerComponent {
  private Provider<AddRolePerView> moduleViewProvider;

  private MembersInjector<MemberQueryPresenter> presenterInjector;

  private Provider<MemberQueryPresenter> presenterProvider;

  private MembersInjector<AddRolePerActivity> activityInjector;

  AddRoleComponentImpl(AddRoleComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static AddRoleComponentBuilder builder() {  
    return new AddRoleComponentBuilder();
  }

  /**
   * Order matters: the presenter factory needs the members injector and view provider, and the
   * activity injector needs the presenter factory.
   */
  private void initialize(final AddRoleComponentBuilder builder) {
    this.presenterInjector = MemberQueryPresenterMembersInjector.create();
    this.moduleViewProvider = AddRoleModuleViewFactory.create(builder.module);
    this.presenterProvider =
        MemberQueryPresenterFactory.create(presenterInjector, moduleViewProvider);
    this.activityInjector = AddRolePerActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AddRolePerActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
