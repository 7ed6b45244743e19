/*
 * Dagger factory that creates a new presenter on each get(): it builds one around the view from
 * the provider, then runs the members injector, which calls attachView.
 */
package com.ixlator.enterprise.editfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditFirmPresenter_Factory implements Factory<EditFirmPresenterImpl> {
  private final MembersInjector<EditFirmPresenterImpl> presenterInjector;

  private final Provider<EditFirmView> viewProvider;

  public EditFirmPresenter_Factory(
      MembersInjector<EditFirmPresenterImpl> presenterInjector, Provider<EditFirmView> viewProvider) {  
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditFirmPresenterImpl get() {  
    return createPresenter();
  }

  /**
   * Injection runs after construction, so attachView sees a presenter whose view is already set.
   */
  public EditFirmPresenterImpl createPresenter() {  
    return MembersInjectors.injectMembers(
        presenterInjector, new EditFirmPresenterImpl(viewProvider.get()));
  }

  public static Factory<EditFirmPresenterImpl> create(
      MembersInjector<EditFirmPresenterImpl> presenterInjector, Provider<EditFirmView> viewProvider) {  
    return new EditFirmPresenter_Factory(presenterInjector, viewProvider);
  }
}
