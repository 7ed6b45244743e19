/*
 * Collects the two inputs the edit-member component needs, a fragment module and the application
 * component, and passes itself to EditMemberComponentImpl on build. Both setters reject null, and
 * build throws until both are set.
 */
package com.ixlator.phonesearch.editmember;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class EditMemberComponentBuilder {
    /**
     * Package-private because EditMemberComponentImpl reads it directly in initialize.
     */
    EditMemberModule2 fragmentModule;
    private AppComponent appComponent;

    EditMemberComponentBuilder() {
    }

    public EditMemberComponent build() {
        // fragmentModule is checked first, so when neither input is set, the error names
        // EditMemberModule2.
        if (fragmentModule == null) {
            throw new IllegalStateException(EditMemberModule2.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new EditMemberComponentImpl(this);
    }

    public EditMemberComponentBuilder setFragmentModule(EditMemberModule2 module) {
        this.fragmentModule = Preconditions.checkNotNull(module);
        return this;
    }

    public EditMemberComponentBuilder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
