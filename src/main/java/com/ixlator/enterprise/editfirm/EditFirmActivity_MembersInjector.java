/*
 * Dagger members injector that fills EditFirmActivity's presenter field from a provider; the
 * component's inject(activity) calls injectMembers.
 */
package com.ixlator.enterprise.editfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFirmActivity_MembersInjector implements MembersInjector<EditFirmActivity> {
  private final Provider<EditFirmPresenterImpl> presenterProvider;

  public EditFirmActivity_MembersInjector(Provider<EditFirmPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditFirmActivity> create(
      Provider<EditFirmPresenterImpl> presenterProvider) {  
    return new EditFirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditFirmActivity instance) {  
    // A null activity is rejected with a NullPointerException carrying a clear message, instead of
    // failing on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that skips the null check and takes the provider on each call instead of using
   * a stored one.
   */
  public static void injectActivity(
      EditFirmActivity instance, Provider<EditFirmPresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
