/*
 * Collects the inputs for DaggerJoinFirmComponent through chained setters and checks them before
 * building. The setters reject null at once. build checks the view module first and throws
 * IllegalStateException naming whichever of the view module or app component was not set.
 */
package com.ixlator.enterprise.joinfirm;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerJoinFirmComponent_Builder {
    JoinFirmViewModule viewModule;
    private AppComponent appComponent;

    DaggerJoinFirmComponent_Builder() {
    }

    public JoinFirmComponent build() {
        if (viewModule == null) {
            throw new IllegalStateException(JoinFirmViewModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        // The component reads viewModule straight from this builder while it is being constructed,
        // which is why that field is package-visible.
        return new DaggerJoinFirmComponent(this);
    }

    public DaggerJoinFirmComponent_Builder viewModule(JoinFirmViewModule viewModule) {
        this.viewModule = Preconditions.checkNotNull(viewModule);
        return this;
    }

    public DaggerJoinFirmComponent_Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
