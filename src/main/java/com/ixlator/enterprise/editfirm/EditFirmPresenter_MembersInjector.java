/*
 * Members injector for the presenter whose only work is calling the @Inject method attachView,
 * which hands the presenter to its view.
 */
package com.ixlator.enterprise.editfirm;

import dagger.MembersInjector;

public final class EditFirmPresenter_MembersInjector implements MembersInjector<EditFirmPresenterImpl> {
  public EditFirmPresenter_MembersInjector() {}

  public static MembersInjector<EditFirmPresenterImpl> create() {  
    return new EditFirmPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(EditFirmPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  /**
   * Does the same as injectMembers, without the null check.
   */
  public static void injectPresenter(EditFirmPresenterImpl instance) {  
    instance.attachView();
  }
}
