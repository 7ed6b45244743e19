/*
 * Supplies TestDetailView from TestDetailModule to the presenter factory, one module per factory.
 */
package com.ixlator.testdetailed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestDetailModule_ProvideViewFactory implements Factory<TestDetailView> {

    private final TestDetailModule module;

    public TestDetailModule_ProvideViewFactory(TestDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TestDetailView get() {
        return provideView();
    }

    /**
     * Returns the module's stored view on every call, and throws NullPointerException with the
     * given message if the module holds null.
     */
    public TestDetailView provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TestDetailView> create(TestDetailModule module) {
        return new TestDetailModule_ProvideViewFactory(module);
    }
}
