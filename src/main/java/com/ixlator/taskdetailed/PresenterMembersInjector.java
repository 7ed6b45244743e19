/*
 * Injects a presenter by calling attachToView, which hands the presenter to its view. Both
 * injectMembers and the static injectPresenter do this; injectMembers first rejects null.
 */
package com.ixlator.taskdetailed;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<TaskDetailPresenterImpl> { 
  public PresenterMembersInjector() {  
  }

  public static MembersInjector<TaskDetailPresenterImpl> create() {  
    return new PresenterMembersInjector();
  }

  @Override
  public void injectMembers(TaskDetailPresenterImpl instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachToView();
  }

  public static void injectPresenter(TaskDetailPresenterImpl instance) {  
    instance.attachToView();
  }
}
