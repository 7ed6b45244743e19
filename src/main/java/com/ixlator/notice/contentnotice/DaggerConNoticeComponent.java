package com.ixlator.notice.contentnotice;

/**
 * Wires module view, presenter factory and activity injector; it stores no AppComponent.
 */
public final class DaggerConNoticeComponent implements ConNoticeComponent {
  private dagger.MembersInjector<ConNoticePresenterImpl> presenterMembersInjector;

  private javax.inject.Provider<ConNoticeView> viewProvider;

  private javax.inject.Provider<ConNoticePresenterImpl> presenterProvider;

  private dagger.MembersInjector<ConNoticeActivity> activityMembersInjector;

  DaggerConNoticeComponent(DaggerConNoticeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerConNoticeComponentBuilder builder() {
    return new DaggerConNoticeComponentBuilder();
  }

  /**
   * Order matters: each provider is built from the ones before it.
   */
  private void initialize(final DaggerConNoticeComponentBuilder builder) {

    this.presenterMembersInjector = ConNoticePresenterMembersInjector.create();

    this.viewProvider = ConNoticeModule_ProvideViewFactory.create(builder.module);

    this.presenterProvider = ConNoticePresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = ConNoticeActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ConNoticeActivity target) {
    activityMembersInjector.injectMembers(target);
  }
}
