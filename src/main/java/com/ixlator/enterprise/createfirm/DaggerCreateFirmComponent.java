/*
 * Wires the firm-creation objects for CreateFirmActivity. initialize builds the presenter members
 * injector, the module's view factory, the presenter factory and the activity injector, and inject
 * runs that activity injector.
 */
package com.ixlator.enterprise.createfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerCreateFirmComponent implements CreateFirmComponent {
  private Provider<CreateFirmView> viewProvider;

  private MembersInjector<CreateFirmPresenterImpl> membersInjector;

  private Provider<CreateFirmPresenterImpl> presenterProvider;

  private MembersInjector<CreateFirmActivity> activityMembersInjector;

  DaggerCreateFirmComponent(DaggerCreateFirmComponent_Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerCreateFirmComponent_Builder builder() {
    return new DaggerCreateFirmComponent_Builder();
  }

  /**
   * Order matters: the presenter factory needs the members injector and view provider, and the
   * activity injector needs the presenter provider.
   */
  private void initialize(DaggerCreateFirmComponent_Builder builder) {
    membersInjector = CreateFirmPresenterImpl_MembersInjector.create();
    viewProvider = CreateFirmModule_ProvideViewFactory.create(builder.module);
    presenterProvider = CreateFirmPresenterImpl_Factory.create(membersInjector, viewProvider);
    activityMembersInjector = CreateFirmActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CreateFirmActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
