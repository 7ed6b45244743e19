/*
 * Sets CreateFirmActivity's presenter field from a provider; DaggerCreateFirmComponent.inject
 * calls injectMembers. The component passes CreateFirmPresenterImpl_Factory as that provider, so
 * each get builds a new presenter already attached to its view.
 */
package com.ixlator.enterprise.createfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFirmActivity_MembersInjector implements MembersInjector<CreateFirmActivity> {
  private final Provider<CreateFirmPresenterImpl> presenterProvider;

  public CreateFirmActivity_MembersInjector(Provider<CreateFirmPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateFirmActivity> create(Provider<CreateFirmPresenterImpl> presenterProvider) {
    return new CreateFirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateFirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with no null check, so a null instance throws NullPointerException at the field
   * assignment.
   */
  public static void injectPresenter(CreateFirmActivity instance, Provider<CreateFirmPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
