/*
 * Supplies the module's view on each get, without caching.
 */
package com.ixlator.addperson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPersonProvideFactory implements Factory<AddPersonView> {
    private final AddPersonModule module;

    public AddPersonProvideFactory(AddPersonModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AddPersonView get() {
        // A null view given to AddPersonModule fails here, as a NullPointerException with this
        // message, when the presenter is built rather than when the module is made.
        return Preconditions.checkNotNull(
                module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddPersonView> create(AddPersonModule module) {
        return new AddPersonProvideFactory(module);
    }
}
