/*
 * Collects the module and the app component for the trade selection component. Each setter rejects
 * null and returns the builder so calls can be chained. build throws IllegalStateException if
 * either is missing, checking the module first.
 */
package com.ixlator.trade;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class TradeSelectComponentBuilder {
    private AppComponent baseComponent;
    TradeSelectModule module;

    TradeSelectComponentBuilder() {
    }

    public TradeSelectComponent build() {
        if (this.module == null) {
            throw new IllegalStateException(TradeSelectModule.class.getCanonicalName() + " must be set");
        } else if (this.baseComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        } else {
            // The component reads the module from this builder through its package-level field.
            return new DaggerTradeSelectComponent(this);
        }
    }

    public TradeSelectComponentBuilder module(TradeSelectModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public TradeSelectComponentBuilder appComponent(AppComponent component) {
        this.baseComponent = Preconditions.checkNotNull(component);
        return this;
    }
}
