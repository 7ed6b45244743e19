/*
 * Members injector for the presenter whose only injection step is calling attach, which registers
 * the presenter with its view.
 */
package com.ixlator.main.myinfo;

import dagger.MembersInjector;

public final class MyInfoPresenterImpl_MembersInjector implements MembersInjector<MyInfoPresenterImpl> {
  public MyInfoPresenterImpl_MembersInjector() {  }

  public static MembersInjector<MyInfoPresenterImpl> create() {
    return new MyInfoPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(MyInfoPresenterImpl instance) {  
    // Null is rejected with a clear message; the static attachPresenter skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attach();
  }

  public static void attachPresenter(MyInfoPresenterImpl instance) {
    instance.attach();
  }
}
