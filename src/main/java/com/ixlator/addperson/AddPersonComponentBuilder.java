/*
 * Collects the AddPersonModule and AppComponent that an AddPersonComponentImpl needs. Each setter
 * rejects null through checkNotNull and returns the builder for chaining. build throws
 * IllegalStateException naming whichever one was never set.
 */
package com.ixlator.addperson;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class AddPersonComponentBuilder {
    /**
     * Package-private so AddPersonComponentImpl can read it while wiring its view provider.
     */
    AddPersonModule module;
    private AppComponent appComponent;

    AddPersonComponentBuilder() {}

    public AddPersonComponent build() {
        if (module == null) {
            throw new IllegalStateException(AddPersonModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new AddPersonComponentImpl(this);
    }

    public AddPersonComponentBuilder setModule(AddPersonModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public AddPersonComponentBuilder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
