/*
 * Collects the test module and app component for the answer-test component and refuses to build
 * until both are present.
 */
package com.ixlator.answertest;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixlator.base.component.AppComponent;

public final class AnsTestComponentBuilder {
    AnsTestModule testModule;
    private AppComponent baseModule;

    AnsTestComponentBuilder() {
    }

    public AnsTestComponent build() {
        // The test module is checked first, so with neither value set the message names
        // AnsTestModule; each setter already rejects null through checkNotNull.
        if (testModule == null) {
            throw new IllegalStateException(AnsTestModule.class.getCanonicalName() + " must be set");
        }
        if (baseModule == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new AnsTestComponentImpl(this);
    }

    public AnsTestComponentBuilder setTestModule(AnsTestModule testModule) {
        this.testModule = checkNotNull(testModule);
        return this;
    }

    public AnsTestComponentBuilder setBaseModule(AppComponent baseModule) {
        this.baseModule = checkNotNull(baseModule);
        return this;
    }
}
