/*
 * Fluent builder for the test component: callers set the module and the app component, each
 * rejected if null, then call build. build checks that both are present and creates
 * DaggerMyTestComponent. A missing one throws IllegalStateException naming its class.
 */
package com.ixlator.pushtest;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class MyTestComponentBuilder {
    /**
     * Package-visible so the component can read the module while initializing its providers.
     */
    MyTestModule pushModule;
    private AppComponent appComponent;

    MyTestComponentBuilder() {
    }

    public MyTestComponent build() {
        if(this.pushModule == null) {
            throw new IllegalStateException(MyTestModule.class.getCanonicalName() + " must be set");
        } else if(this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            return new DaggerMyTestComponent(this);
        }
    }

    public MyTestComponentBuilder pushModule(MyTestModule module) {
        this.pushModule = Preconditions.checkNotNull(module);
        return this;
    }

    public MyTestComponentBuilder appComponent(AppComponent component) {
        this.appComponent = Preconditions.checkNotNull(component);
        return this;
    }
}
