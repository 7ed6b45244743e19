/*
 * Lets the graph obtain a MyTestPresenter. create stores the members injector and the view
 * provider, and get combines them.
 */
package com.ixlator.pushtest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new presenter for the view on each get and runs its members injector.
 */
public final class MyTestPresenter_Factory implements Factory<MyTestPresenter> {
    private final MembersInjector<MyTestPresenter> membersInjector;
    private final Provider<MyTestListView> viewProvider;

    public MyTestPresenter_Factory(MembersInjector<MyTestPresenter> membersInjector, Provider<MyTestListView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public MyTestPresenter get() {
        // The presenter is built around a view from viewProvider and then passed through the
        // members injector, where attachView runs, before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new MyTestPresenter(viewProvider.get()));
    }

    public static Factory<MyTestPresenter> create(MembersInjector<MyTestPresenter> membersInjector, Provider<MyTestListView> viewProvider) {
        return new MyTestPresenter_Factory(membersInjector, viewProvider);
    }
}
