/*
 * Builds PushTaskPresenter instances for injection. Each get call makes a new presenter from the
 * view the provider returns, then applies the members injector, whose only step is attachView. The
 * constructor's asserts run only when Java assertions are enabled.
 */
package com.ixlator.pushtask.task;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushTaskPresenterFactory implements Factory {
    private final MembersInjector<PushTaskPresenter> membersInjector;
    private final Provider<PushTaskView> viewProvider;

    public PushTaskPresenterFactory(MembersInjector<PushTaskPresenter> membersInjector, Provider<PushTaskView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PushTaskPresenter get() {
        // A new presenter is created on every call; nothing is cached here.
        return MembersInjectors.injectMembers(this.membersInjector, new PushTaskPresenter(this.viewProvider.get()));
    }

    public static Factory<PushTaskPresenter> create(MembersInjector<PushTaskPresenter> membersInjector, Provider<PushTaskView> viewProvider) {
        return new PushTaskPresenterFactory(membersInjector, viewProvider);
    }
}
