/*
 * Builds a SharePresenterImpl on each get(). It takes the view from the view provider, constructs
 * the presenter, then runs the members injector on it, which attaches the presenter to the view.
 * No instance is cached, so two calls give two presenters, each bound in turn to the same view.
 */
package com.ixlator.share;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<SharePresenterImpl> {
  private final Provider<ShareView> viewProvider;

  private final MembersInjector<SharePresenterImpl> membersInjector;

  public SharePresenterFactory(
      MembersInjector<SharePresenterImpl> membersInjector, Provider<ShareView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SharePresenterImpl get() {
    return providePresenter();
  }

  public SharePresenterImpl providePresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new SharePresenterImpl(viewProvider.get()));
  }

  public static Factory<SharePresenterImpl> create(
      MembersInjector<SharePresenterImpl> membersInjector, Provider<ShareView> viewProvider) {
      return new SharePresenterFactory(membersInjector, viewProvider);
  }
}
