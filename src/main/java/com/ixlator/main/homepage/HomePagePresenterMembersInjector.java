/*
 * Performs the presenter's method injection, which consists only of attachView, so the view
 * receives the presenter. injectMembers rejects null with a NullPointerException, while
 * injectAttachView calls the method directly without that check.
 */
package com.ixlator.main.homepage;

import dagger.MembersInjector;

public final class HomePagePresenterMembersInjector implements MembersInjector<HomePagePresenter> {

  public HomePagePresenterMembersInjector() {}

  public static MembersInjector<HomePagePresenter> create() {
    return new HomePagePresenterMembersInjector();
  }

  @Override
  public void injectMembers(HomePagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectAttachView(HomePagePresenter instance) {
    instance.attachView();
  }
}
