/*
 * Supplies the TaskDetailView held by a TaskDetailModule, asking the module again on every get
 * call.
 */
package com.ixlator.taskdetailed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideViewFactory implements Factory { 
  private final TaskDetailModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public ModuleProvideViewFactory(TaskDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  public TaskDetailView provideView() {  
    // A null view from the module becomes a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailView> create(
      TaskDetailModule module) {  
    return new ModuleProvideViewFactory(module);
  }
}
