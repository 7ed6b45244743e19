/*
 * Dagger members injector that fills the activity's presenter field from a provider. create builds
 * one, injectMembers rejects a null target, and injectPresenter does the same assignment for a
 * given instance.
 */
package com.ixlator.answertask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerTaskActivityMembersInjector implements MembersInjector<AnswerTaskActivity> {
  private final Provider<AnswerTaskPresenterImpl> presenterProvider;

  public AnswerTaskActivityMembersInjector(Provider<AnswerTaskPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerTaskActivity> create(Provider<AnswerTaskPresenterImpl> presenterProvider) {  
      return new AnswerTaskActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerTaskActivity instance) {  
    // A null target throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(AnswerTaskActivity instance, Provider<AnswerTaskPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
