/*
 * Injection contract for the test screens, scoped to an activity, built from MyTestModule with an
 * AppComponent dependency; it injects activities and fragments.
 */
package com.ixlator.pushtest;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
        modules = {MyTestModule.class},
        dependencies = {AppComponent.class}
)
@ActivityScope
public interface MyTestComponent {
    void inject(MyTestActivity activity);

    void inject(MyTestFragment fragment);
}
