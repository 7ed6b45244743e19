/*
 * Builds a new TaskDetailPresenterImpl on every get. It takes a view from the view provider,
 * passes it to the constructor, then runs the members injector on the new object. In this
 * component that injector makes the presenter register itself with its view.
 */
package com.ixlator.taskdetailed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TaskDetailPresenterImpl> { 
  private final MembersInjector<TaskDetailPresenterImpl> membersInjector;

  private final Provider<TaskDetailView> viewProvider;

  @Override
  public TaskDetailPresenterImpl get() {
    // The presenter must be constructed before injection, because the injector works on the
    // finished instance.
    return MembersInjectors.injectMembers(
      membersInjector, new TaskDetailPresenterImpl(viewProvider.get()));
  }

  public PresenterFactory(MembersInjector<TaskDetailPresenterImpl> membersInjector,
      Provider<TaskDetailView> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static Factory<TaskDetailPresenterImpl> create(
      MembersInjector<TaskDetailPresenterImpl> membersInjector,
      Provider<TaskDetailView> viewProvider) {  
    return new PresenterFactory(membersInjector, viewProvider);
  }
}
