/*
 * Builds a new HomePagePresenter on every get(). It takes the current view from the provider,
 * constructs the presenter, and then runs the members injector, so attachView hands the presenter
 * to the view before it is returned. Both dependencies must be non-null; the asserts check this
 * only when assertions are enabled.
 */
package com.ixlator.main.homepage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePagePresenterFactory implements Factory<HomePagePresenter> {
  private final MembersInjector<HomePagePresenter> membersInjector;

  private final Provider<HomePageView> viewProvider;

  public HomePagePresenterFactory(
      MembersInjector<HomePagePresenter> membersInjector, Provider<HomePageView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePagePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomePagePresenter(viewProvider.get()));
  }

  public static Factory<HomePagePresenter> create(
      MembersInjector<HomePagePresenter> membersInjector, Provider<HomePageView> viewProvider) {
    return new HomePagePresenterFactory(membersInjector, viewProvider);
  }
}
