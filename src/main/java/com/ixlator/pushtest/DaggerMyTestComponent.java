/*
 * Injection component for the test screens that wires the presenter chain once, at construction.
 * The builder's module gives a view provider, a presenter factory uses it, and a fragment injector
 * uses that factory. Injecting an activity does nothing, while injecting a fragment sets its
 * presenter through the chain. Instances come from MyTestComponentBuilder, which checks its module
 * and app component are set.
 */
package com.ixlator.pushtest;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMyTestComponent implements MyTestComponent {
    private MembersInjector<MyTestPresenter> activityMembersInjector;
    private Provider<MyTestListView> presenterProvider;
    private Provider<MyTestPresenter> fragmentProvider;
    private MembersInjector<MyTestFragment> fragmentMembersInjector;

    DaggerMyTestComponent(MyTestComponentBuilder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static MyTestComponentBuilder create() {
        return new MyTestComponentBuilder();
    }

    /**
     * Order matters: each field is built from the one set before it, so reordering would pass a
     * still-null field to the next create call.
     */
    private void initialize(final MyTestComponentBuilder builder) {
        this.activityMembersInjector = MyTestPresenter_MembersInjector.create();
        this.presenterProvider = MyTestModule_ProvideViewFactory.create(builder.pushModule);
        this.fragmentProvider = MyTestPresenter_Factory.create(this.activityMembersInjector, this.presenterProvider);
        this.fragmentMembersInjector = MyTestFragmentMembersInjector.create(this.fragmentProvider);
    }

    @Override
    public void inject(MyTestActivity activity) {
        // Activities get no members injected; the call only fulfils the interface.
        MembersInjectors.noOp().injectMembers(activity);
    }

    @Override
    public void inject(MyTestFragment fragment) {
        this.fragmentMembersInjector.injectMembers(fragment);
    }
}
