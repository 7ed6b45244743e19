/*
 * Supplies the PushTaskView held by a PushTaskModule, asking the module's provideView on every
 * get.
 */
package com.ixlator.pushtask.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushTaskViewProvider implements Factory {
    private final PushTaskModule module;

    public PushTaskViewProvider(PushTaskModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PushTaskView get() {
        // checkNotNull throws with this message if the module returns null, because the provides
        // method is not marked nullable.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushTaskView> create(PushTaskModule module) {
        return new PushTaskViewProvider(module);
    }
}
