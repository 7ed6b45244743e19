/*
 * Dagger component that builds the presenter from ApplyModule and injects it into
 * ApplyListActivity, with AppComponent declared as a dependency.
 */
package com.ixlator.apply;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ApplyModule.class,dependencies = AppComponent.class)
public interface ApplyComponent {
    void inject(ApplyListActivity activity);
}
