/*
 * Wires the home-page graph by hand: the module supplies the view, the view feeds a presenter
 * factory, and that factory feeds the fragment injector. No provider here caches, so each
 * presenter request builds a new presenter.
 */
package com.ixlator.main.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageComponentImpl implements HomePageComponent {
  private Provider<HomePageView> viewProvider;

  private Provider<HomePagePresenter> presenterProvider;

  private MembersInjector<HomePageFragment> fragmentInjector;

  private MembersInjector<HomePagePresenter> membersInjector;

  HomePageComponentImpl(HomePageComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static HomePageComponentBuilder builder() {
    return new HomePageComponentBuilder();
  }

  /**
   * The order matters, because each provider is built from the one before it; reordering would
   * pass null into the next create call.
   */
  private void initialize(final HomePageComponentBuilder builder) {
    this.membersInjector = HomePagePresenterMembersInjector.create();

    this.viewProvider = HomePageModuleViewFactory.create(builder.module);

    this.presenterProvider =
        HomePagePresenterFactory.create(membersInjector, viewProvider);

    this.fragmentInjector = HomePageFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HomePageFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }
}
