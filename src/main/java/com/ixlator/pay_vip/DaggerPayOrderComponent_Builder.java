/*
 * Collects the modules for DaggerPayOrderComponent. Each setter rejects null at once and returns
 * the builder for chaining, and build refuses to go on until both modules are set.
 */
package com.ixlator.pay_vip;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPayOrderComponent_Builder {
    PayOrderModule viewModule;
    private AppComponent baseModule;

    DaggerPayOrderComponent_Builder() {
    }

    /**
     * Checks run in order, so with neither module set the IllegalStateException names
     * PayOrderModule, not AppComponent.
     */
    public PayOrderComponent build() {
        if (viewModule == null) {
            throw new IllegalStateException(
                    PayOrderModule.class.getCanonicalName() + " must be set");
        }
        if (baseModule == null) {
            throw new IllegalStateException(
                    AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerPayOrderComponent(this);
    }

    
    public DaggerPayOrderComponent_Builder viewModule(PayOrderModule viewModule) {
        this.viewModule = Preconditions.checkNotNull(viewModule);
        return this;
    }

    public DaggerPayOrderComponent_Builder baseModule(AppComponent baseModule) {
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
    }
}
