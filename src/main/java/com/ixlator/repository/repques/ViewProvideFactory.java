/*
 * Supplies the view held by RepQuesModule and throws a NullPointerException if the module returns
 * null.
 */
package com.ixlator.repository.repques;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvideFactory implements Factory<RepQuesView> {
    private final RepQuesModule module;

    public ViewProvideFactory(RepQuesModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A proxy that invokes {@code module}.
     */
    public RepQuesView provideView() {
        // RepQuesFragment passes itself to the module, so this returns that fragment, and every
        // presenter built gets the same view.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RepQuesView get() {
        return provideView();
    }

    public static Factory<RepQuesView> create(RepQuesModule module) {
        return new ViewProvideFactory(module);
    }
}
