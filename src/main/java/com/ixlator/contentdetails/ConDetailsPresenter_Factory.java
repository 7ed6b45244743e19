/*
 * Dagger factory that builds a new presenter on each get: it takes the view from the provider,
 * constructs the presenter and then runs the members injector, which calls start.
 */
package com.ixlator.contentdetails;

public final class ConDetailsPresenter_Factory implements dagger.internal.Factory<ConDetailsPresenter> {
  private final dagger.MembersInjector<ConDetailsPresenter> membersInjector;

  private final javax.inject.Provider<ConDetailsView> viewProvider;

  public ConDetailsPresenter_Factory(
      dagger.MembersInjector<ConDetailsPresenter> membersInjector, javax.inject.Provider<ConDetailsView> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public ConDetailsPresenter get() {  
    // Members are injected after construction, so start always runs on a fully built presenter.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new ConDetailsPresenter(
            viewProvider.get()));
  }

  public static dagger.internal.Factory<ConDetailsPresenter> create(
      dagger.MembersInjector<ConDetailsPresenter> membersInjector, javax.inject.Provider<ConDetailsView> viewProvider) {  
    return new ConDetailsPresenter_Factory(membersInjector, viewProvider);
  }
}
