/*
 * Declares the activity-scoped graph that depends on AppComponent, uses TestDetailModule and fills
 * TestDetailActivity's fields.
 */
package com.ixlator.testdetailed;

import com.ixlator.base.component.AppComponent;

import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = TestDetailModule.class
)
public interface TestDetailComponent {
    void inject(TestDetailActivity activity);
}
