/*
 * Wires the department screen's objects together. It builds providers from the builder's module
 * and chains them so the presenter receives the module's view. It then injects that presenter into
 * the activity. The builder must be fully set before construction, because initialize reads its
 * module field.
 */
package com.ixlator.frimframe.frimdepartment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFrimDepartComponent implements FrimDepartComponent {
  private Provider<FrimDepartView> viewProvider;
  private Provider<FrimDepartPresenterImpl> presenterProvider;
  private MembersInjector<FrimDepartPresenterImpl> presenterSource;
  private MembersInjector<FrimDepartActivity> activityInjector;
  /**
   * Only the builder creates this component. All providers are set up once here, so inject can be
   * called any number of times afterward.
   */
  DaggerFrimDepartComponent(DaggerFrimDepartComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static DaggerFrimDepartComponentBuilder builder() {
    return new DaggerFrimDepartComponentBuilder();
  }
  

  /**
   * Order matters here. The presenter provider needs both the member injector and the view
   * provider, and the activity injector needs the finished presenter provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerFrimDepartComponentBuilder builder) {  
    this.presenterSource = FrimDepartPresenterImplMembersInjector.create();
    this.viewProvider = FrimDepartViewFactory.create(builder.module);
    this.presenterProvider = FrimDepartPresenterImplFactory.create(
        presenterSource, viewProvider);
    this.activityInjector = FrimDepartActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FrimDepartActivity activity) {
    // Each call asks the presenter provider for an instance and assigns it to the activity's
    // presenter field.
    activityInjector.injectMembers(activity);
  }
  
}
