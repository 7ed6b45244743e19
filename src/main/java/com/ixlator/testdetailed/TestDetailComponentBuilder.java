/*
 * Collects the module and the app component that TestDetailComponentImpl needs.
 */
package com.ixlator.testdetailed;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class TestDetailComponentBuilder {

    private AppComponent appComponent;
    TestDetailModule module;

    TestDetailComponentBuilder() {}

    /**
     * Both inputs must be set before build, or an IllegalStateException naming the missing type is
     * thrown. The module is checked first.
     */
    public TestDetailComponent build() {
        if (module == null) {
            throw new IllegalStateException(
                    TestDetailModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
            throw new IllegalStateException(
                    AppComponent.class.getCanonicalName() + " must be set");
        }

        return new TestDetailComponentImpl(this);
    }

    /**
     * Null is rejected when set, so build can only meet a value that was never set, not a null
     * one.
     */
    public TestDetailComponentBuilder module(TestDetailModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public TestDetailComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
