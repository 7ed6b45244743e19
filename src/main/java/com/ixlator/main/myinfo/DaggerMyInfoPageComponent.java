/*
 * Builds the my-info page's object graph from a builder. The module supplies the view. The view
 * and a presenter injector feed the presenter factory, and that presenter provider feeds the
 * injector that fills a fragment's injected fields when inject is called.
 */
package com.ixlator.main.myinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerMyInfoPageComponent implements MyInfoPageComponent {
  private MembersInjector<MyInfoPageFragment> fragmentInjector;

  private MembersInjector<MyInfoPresenterImpl> presenterInjector;

  private Provider<MyInfoPresenterImpl> presenterProvider;

  private Provider<MyInfoView> viewProvider;

  DaggerMyInfoPageComponent(MyInfoPageComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MyInfoPageComponentBuilder builder() {
    return new MyInfoPageComponentBuilder();
  }

  /**
   * Order matters here: each provider is made from ones created before it, so presenterProvider
   * needs presenterInjector and viewProvider to be set first.
   */
  private void initialize(final MyInfoPageComponentBuilder builder) {

    this.presenterInjector = MyInfoPresenterImpl_MembersInjector.create();

    this.viewProvider = MyInfoViewFactory.create(builder.moduleField);

    this.presenterProvider =
        MyInfoPresenterImpl_Factory.create(presenterInjector, viewProvider);

    this.fragmentInjector =
        MyInfoPageFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyInfoPageFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }
}
