/*
 * Collects the RepQuesModule and the AppComponent, then creates a DaggerRepQuesComponent from
 * them. Both setters reject null, and build rejects a missing value.
 */
package com.ixlator.repository.repques;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class Builder {
    private AppComponent baseComponent;

    /**
     * Package-visible so DaggerRepQuesComponent can read it while it initializes.
     */
    RepQuesModule module;

    Builder() {
    }

    /**
     * Creates a new instance of the component.
     *
     * @throws IllegalStateException if the module or the base component is not set.
     */
    public RepQuesComponent build() {
        if (module == null) {
            throw new IllegalStateException(RepQuesModule.class.getCanonicalName() + " must "
                    + "be set");
        }
        if (baseComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName()
                    + " must be set");
        }
        return new DaggerRepQuesComponent(this);
    }



    /**
     * Returns this builder so calls can be chained, as RepQuesFragment.onCreate does.
     */
    public Builder module(RepQuesModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public Builder baseComponent(AppComponent baseComponent) {
        this.baseComponent = Preconditions.checkNotNull(baseComponent);
        return this;
    }
}
