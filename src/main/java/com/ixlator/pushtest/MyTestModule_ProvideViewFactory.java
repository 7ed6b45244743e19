/*
 * Supplies the module's MyTestListView to the graph on each get.
 */
package com.ixlator.pushtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTestModule_ProvideViewFactory implements Factory<MyTestListView> {
    private final MyTestModule module;

    public MyTestModule_ProvideViewFactory(MyTestModule module) {
        this.module = module;
    }

    @Override
    public MyTestListView get() {
        // A null view from provideView fails here with this message instead of reaching
        // MyTestPresenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyTestListView> create(MyTestModule module) {
        return new MyTestModule_ProvideViewFactory(module);
    }
}
