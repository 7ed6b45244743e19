package com.ixlator.frimframe.frimdepartment;

import dagger.MembersInjector;

/**
 * Member injection of the presenter only calls attachView, which hands it to the view.
 */
public final class FrimDepartPresenterImplMembersInjector implements MembersInjector<FrimDepartPresenterImpl> {
  public static MembersInjector<FrimDepartPresenterImpl> create() {
    return new FrimDepartPresenterImplMembersInjector();
  }

  @Override
  public void injectMembers(FrimDepartPresenterImpl instance) {
    // Dagger's contract refuses a null target before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // attachView is the only member injection.
    instance.attachView();
  }
}
