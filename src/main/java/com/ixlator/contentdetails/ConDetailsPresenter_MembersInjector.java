/*
 * Performs the presenter's method injection, which here means calling start, since the presenter
 * has no injected fields.
 */
package com.ixlator.contentdetails;

public final class ConDetailsPresenter_MembersInjector implements dagger.MembersInjector<ConDetailsPresenter> {
  
  public ConDetailsPresenter_MembersInjector() {  }

  public static dagger.MembersInjector<ConDetailsPresenter> create() {  
    return new ConDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ConDetailsPresenter instance) {  
    // A null instance fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.start();
  }

  public static void injectStart(ConDetailsPresenter instance) {
    instance.start();
  }
}
