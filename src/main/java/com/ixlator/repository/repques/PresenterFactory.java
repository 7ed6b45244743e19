/*
 * Supplies a new RepQuesPresenterImpl on every get. It builds the presenter around the view from
 * the view provider, then runs the members injector, which calls attachView so the view receives
 * the presenter.
 */
package com.ixlator.repository.repques;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<RepQuesPresenterImpl> {
    private final MembersInjector<RepQuesPresenterImpl> injector;
    private final Provider<RepQuesView> viewProvider;

    public PresenterFactory(
            MembersInjector<RepQuesPresenterImpl> injector, Provider<RepQuesView> viewProvider) {
        assert injector != null;
        this.injector = injector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    /**
     * A proxy that invokes {@code injector}.
     */
    public RepQuesPresenterImpl providePresenter() {
        // The presenter is constructed before injection runs, so attachView sees an object whose
        // view field is already set.
        return MembersInjectors.injectMembers(
                injector,
                new RepQuesPresenterImpl(
                        viewProvider.get()));
    }

    @Override
    public RepQuesPresenterImpl get() {
        return providePresenter();
    }

    public static Factory<RepQuesPresenterImpl> create(
            MembersInjector<RepQuesPresenterImpl> injector, Provider<RepQuesView> viewProvider) {
        return new PresenterFactory(injector, viewProvider);
    }
}
