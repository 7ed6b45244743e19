/*
 * Wires the task detail graph once, at construction; after that it only injects.
 */
package com.ixlator.taskdetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailComponentImpl implements TaskDetailComponent { 
  private Provider<TaskDetailView> viewProvider;

  private Provider<TaskDetailPresenterImpl> presenterProvider;

  private MembersInjector<TaskDetailPresenterImpl> membersInjector;

  private MembersInjector<TaskDetailActivity> activityMembersInjector;

  TaskDetailComponentImpl(final TaskDetailComponentBuilder builder) {  
    assert builder != null; 
    initialize(builder);
  }

  public static TaskDetailComponentBuilder builder() {  
    return new TaskDetailComponentBuilder();
  }

  /**
   * The order matters because each provider is built from earlier ones: the presenter injector and
   * the view factory feed the presenter factory, which feeds the activity injector.
   */
  private void initialize(final TaskDetailComponentBuilder builder) {  
    this.membersInjector = PresenterMembersInjector.create();

    this.viewProvider = ModuleProvideViewFactory.create(builder.module);

    this.presenterProvider = PresenterFactory.create(membersInjector, viewProvider);

    this.activityMembersInjector =
        ActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(final TaskDetailActivity activity) {  
    // Every call makes a fresh presenter through the provider chain, since no provider here keeps
    // an instance.
    activityMembersInjector.injectMembers(activity);
  }
}
