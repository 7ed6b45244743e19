/*
 * Builds TestDetailPresenterImpl instances from the view provider.
 */
package com.ixlator.testdetailed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestDetailPresenterImpl_Factory implements Factory<TestDetailPresenterImpl> {

    private final MembersInjector<TestDetailPresenterImpl> membersInjector;

    private final Provider<TestDetailView> viewProvider;

    public TestDetailPresenterImpl_Factory(
            MembersInjector<TestDetailPresenterImpl> membersInjector, Provider<TestDetailView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public TestDetailPresenterImpl get() {
        return createPresenter();
    }

    /**
     * Constructs the presenter with the current view, then runs the members injector, which calls
     * bindToView. Each get therefore returns a new presenter already set on the view, replacing
     * any presenter the view held.
     */
    public TestDetailPresenterImpl createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new TestDetailPresenterImpl(viewProvider.get()));
    }

    /**
     * Both arguments must be non-null, which the constructor asserts only when assertions are
     * enabled.
     */
    public static Factory<TestDetailPresenterImpl> create(
            MembersInjector<TestDetailPresenterImpl> membersInjector, Provider<TestDetailView> viewProvider) {
        return new TestDetailPresenterImpl_Factory(membersInjector, viewProvider);
    }
}
