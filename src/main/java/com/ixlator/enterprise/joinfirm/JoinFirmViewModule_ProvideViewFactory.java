/*
 * Adapts JoinFirmViewModule's provideView to the Factory interface the component uses for its view
 * provider.
 */
package com.ixlator.enterprise.joinfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinFirmViewModule_ProvideViewFactory implements Factory<JoinFirmView> {
    private final JoinFirmViewModule module;

    public JoinFirmViewModule_ProvideViewFactory(JoinFirmViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public JoinFirmView get() {
        // A null view from the module fails here with NullPointerException instead of reaching the
        // presenter constructor.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JoinFirmView> create(JoinFirmViewModule module) {
        return new JoinFirmViewModule_ProvideViewFactory(module);
    }
}
