/*
 * Supplies the page view from the module each time get is called. A null from provideView is
 * turned into a NullPointerException with an explaining message instead of being returned.
 */
package com.ixlator.main.myinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoViewFactory implements Factory<MyInfoView> {
    private final MyInfoModule module;

    public MyInfoViewFactory(MyInfoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MyInfoView get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyInfoView> create(MyInfoModule module) {
        return new MyInfoViewFactory(module);
    }
}
