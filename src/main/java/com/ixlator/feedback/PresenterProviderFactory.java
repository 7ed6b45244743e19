/*
 * Creates a new feedback presenter on each get. It takes the view from the view provider, then
 * runs member injection so that attachView links the presenter and the view.
 */
package com.ixlator.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<FeedBackPresenterImpl> {
  private final MembersInjector<FeedBackPresenterImpl> membersInjector;

  private final Provider<FeedBackView> viewProvider;

  public PresenterProviderFactory(
      MembersInjector<FeedBackPresenterImpl> membersInjector, Provider<FeedBackView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedBackPresenterImpl get() {
    // Construction must come before member injection, because attachView calls setPresenter on the
    // view set by the constructor; injectMembers returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new FeedBackPresenterImpl(viewProvider.get()));
  }

  public static Factory<FeedBackPresenterImpl> create(
      MembersInjector<FeedBackPresenterImpl> membersInjector, Provider<FeedBackView> viewProvider) {
    return new PresenterProviderFactory(membersInjector, viewProvider);
  }
}
