/*
 * Builds a new AgreementPresenter on every get call. It takes the view from the provider,
 * constructs the presenter, then runs the members injector so attachView registers the presenter
 * with the view before it is returned. Nothing is cached, so each call re-registers a distinct
 * instance.
 */
package com.ixlator.agreement;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final MembersInjector<AgreementPresenter> membersInjector;

  /**
   * Supplies the AgreementView given to the presenter constructor, not a presenter.
   */
  private final Provider<AgreementView> presenterProvider;

  public AgreementPresenterFactory(
      MembersInjector<AgreementPresenter> membersInjector,
      Provider<AgreementView> presenterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AgreementPresenter get() {
    return providePresenter();
  }

  public AgreementPresenter providePresenter() {  
    return MembersInjectors.injectMembers(
        membersInjector, new AgreementPresenter(presenterProvider.get()));
  }

  public static Factory<AgreementPresenter> create(
      MembersInjector<AgreementPresenter> membersInjector,
      Provider<AgreementView> presenterProvider) {  
    return new AgreementPresenterFactory(membersInjector, presenterProvider);
  }
}
