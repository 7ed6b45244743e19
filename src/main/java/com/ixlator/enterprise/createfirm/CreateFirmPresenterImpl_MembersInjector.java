/*
 * Method injection for CreateFirmPresenterImpl: injectMembers calls attach after a null check, and
 * injectAttach calls it without one; either way the presenter hands itself to its view.
 */
package com.ixlator.enterprise.createfirm;

import dagger.MembersInjector;

public final class CreateFirmPresenterImpl_MembersInjector implements MembersInjector<CreateFirmPresenterImpl> {
  public static MembersInjector<CreateFirmPresenterImpl> create() {
    return new CreateFirmPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(CreateFirmPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attach();
  }

  public static void injectAttach(CreateFirmPresenterImpl instance) {
    instance.attach();
  }
}
