/*
 * Fills the presenter field of a TaskDetailActivity from a provider. Each injectMembers call asks
 * the provider for a presenter, so the activity gets whatever instance the provider yields at that
 * moment. The static injectPresenter does the same assignment without the null check.
 */
package com.ixlator.taskdetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<TaskDetailActivity> { 
  private final Provider<TaskDetailPresenterImpl> presenterProvider;

  public ActivityMembersInjector(Provider<TaskDetailPresenterImpl> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(
      Provider<TaskDetailPresenterImpl> presenterProvider) {  
    return new ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {  
    // A null activity is rejected here, before the provider is asked for anything.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TaskDetailActivity instance, Provider<TaskDetailPresenterImpl> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
