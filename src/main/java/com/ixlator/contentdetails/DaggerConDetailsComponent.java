/*
 * Dagger component that wires the details screen: the module's view feeds the presenter factory,
 * and that factory feeds the activity's members injector. It is created through its builder's
 * build, and inject then sets the activity's presenter.
 */
package com.ixlator.contentdetails;

public final class DaggerConDetailsComponent implements ConDetailsComponent {
  private javax.inject.Provider<ConDetailsView> viewProvider;

  private javax.inject.Provider<ConDetailsPresenter> presenterFactory;

  private dagger.MembersInjector<ConDetailsPresenter> membersInjector;

  private dagger.MembersInjector<ConDetailsActivity> activityMembersInjector;

  DaggerConDetailsComponent(DaggerConDetailsComponent_Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DaggerConDetailsComponent_Builder builder() {  
    return new DaggerConDetailsComponent_Builder();
  }

  /**
   * Order matters: each provider is built from the ones created before it, so the view provider
   * and presenter injector must exist before the presenter factory, and the factory before the
   * activity injector.
   */
  private void initialize(final DaggerConDetailsComponent_Builder builder) {  

    this.membersInjector = ConDetailsPresenter_MembersInjector.create();

    this.viewProvider =
        ConDetailsModule_ProvideViewFactory.create(builder.module);

    this.presenterFactory =
        ConDetailsPresenter_Factory.create(membersInjector, viewProvider);

    this.activityMembersInjector =
        ConDetailsActivity_MembersInjector.create(presenterFactory);
  }

  @Override
  public void inject(ConDetailsActivity conDetailsActivity) {  
    activityMembersInjector.injectMembers(conDetailsActivity);
  }

}
