package com.ixlator.trade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps TradeSelectModule as a provider. Each get returns the module's view through provide, which
 * throws if provideView returns null because the binding is not marked nullable.
 */
public final class TradeSelectModuleProvideViewFactory implements Factory {

    private final TradeSelectModule module;

    public TradeSelectModuleProvideViewFactory(TradeSelectModule module) {
        assert module != null;
        this.module = module;
    }

    public TradeSelectView provide() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TradeSelectView> create(TradeSelectModule module) {
        return new TradeSelectModuleProvideViewFactory(module);
    }

    @Override
    public Object get() {
        return this.provide();
    }
}
