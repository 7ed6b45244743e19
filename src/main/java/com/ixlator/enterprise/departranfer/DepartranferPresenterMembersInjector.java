/*
 * Injects DepartranferPresenterImpl by calling its @Inject method attachView, which registers the
 * presenter with its view; it has no injected fields.
 */
package com.ixlator.enterprise.departranfer;

import dagger.MembersInjector;

/**
 * MembersInjector<DepartranferPresenterImpl> -> DepartranferPresenterImpl
 */
public final class DepartranferPresenterMembersInjector implements MembersInjector<DepartranferPresenterImpl> {

  public DepartranferPresenterMembersInjector() {

  }

  public static MembersInjector<DepartranferPresenterImpl> create() {
    return new DepartranferPresenterMembersInjector();
  }

  /**
   * 真正做注入的地方
   * @param instance DepartranferPresenterImpl --> presenter
   */
  @Override
  public void injectMembers(DepartranferPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    //@Inject void attachView()
    instance.attachView();
  }

  /**
   * Static variant for callers without an injector; it calls attachView without the null check.
   */
  public static void injectPresenter(DepartranferPresenterImpl instance) {
    instance.attachView();
  }
}
