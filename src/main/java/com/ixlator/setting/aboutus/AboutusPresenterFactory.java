/*
 * Creates a fresh AboutusPresenterImpl on every get call from the view provider, then runs the
 * members injector, whose attach call makes the view hold this presenter.
 */
package com.ixlator.setting.aboutus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutusPresenterFactory
  implements Factory<AboutusPresenterImpl>
{
  private final MembersInjector<AboutusPresenterImpl> membersInjector;
  private final Provider<AboutusView> viewProvider;

  public AboutusPresenterFactory(MembersInjector<AboutusPresenterImpl> paramMembersInjector, Provider<AboutusView> paramProvider)
  {
    // Checked only when Java assertions are enabled; otherwise a null slips through and fails in
    // get.
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.viewProvider = paramProvider;
  }

  @Override
  public AboutusPresenterImpl get()
  {
    return MembersInjectors.injectMembers(this.membersInjector, new AboutusPresenterImpl(this.viewProvider.get()));
  }

  public static Factory<AboutusPresenterImpl> create(MembersInjector<AboutusPresenterImpl> paramMembersInjector, Provider<AboutusView> paramProvider)
  {
    return new AboutusPresenterFactory(paramMembersInjector, paramProvider);
  }
}
