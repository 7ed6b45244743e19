/*
 * Collects the module and AppComponent for a TaskDetailComponentImpl. Both setters refuse null.
 * build refuses to run until both are set, and the IllegalStateException names the missing type.
 */
package com.ixlator.taskdetailed;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class TaskDetailComponentBuilder { 
  /**
   * Package-private so the component can read the module while wiring its providers.
   */
  TaskDetailModule module;

  private AppComponent baseModule;

  TaskDetailComponentBuilder() {  
  }

  public TaskDetailComponent build() {  
    if(module == null) {  
      throw new IllegalStateException(TaskDetailModule.class.getCanonicalName() + " must be set");
    }
    if(baseModule == null) {  
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new TaskDetailComponentImpl(this);
  }

  public TaskDetailComponentBuilder setModule(final TaskDetailModule module) {  
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public TaskDetailComponentBuilder setBaseModule(final AppComponent baseModule) {  
    this.baseModule = Preconditions.checkNotNull(baseModule);
    return this;
  }
}
