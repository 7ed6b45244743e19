/*
 * Concrete edit component that wires its providers once at construction and then injects
 * activities through them.
 */
package com.ixlator.enterprise.editfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFirmComponentImpl implements EditFirmComponent {
  private Provider<EditFirmPresenterImpl> presenterProvider;

  private MembersInjector<EditFirmActivity> activityMembersInjector;

  private MembersInjector<EditFirmPresenterImpl> presenterMembersInjector;

  private Provider<EditFirmView> viewProvider;

  EditFirmComponentImpl(EditFirmComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static EditFirmComponentBuilder builder() {  
    return new EditFirmComponentBuilder();
  }

  /**
   * Order matters: the view provider comes from the module, the presenter factory needs it and the
   * presenter injector, and the activity injector needs the presenter factory, so each line
   * depends on the ones above it.
   */
  private void initialize(final EditFirmComponentBuilder builder) {  
    this.presenterMembersInjector = EditFirmPresenter_MembersInjector.create();
    this.viewProvider = EditFirmModule_ProvideViewFactory.create(builder.module);
    this.presenterProvider = EditFirmPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.activityMembersInjector = EditFirmActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EditFirmActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
