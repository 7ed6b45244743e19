/*
 * Supplies RepQuesFragment's presenter from a Builder. The module provides the view,
 * PresenterFactory builds a RepQuesPresenterImpl around it and calls attachView, and
 * RepQuesMembersInjector sets the result on the fragment. No provider caches, so each inject
 * creates a new presenter.
 */
package com.ixlator.repository.repques;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerRepQuesComponent implements RepQuesComponent {
    private Provider<RepQuesView> viewProvider;

    private Provider<RepQuesPresenterImpl> presenterApiProvider;

    private MembersInjector<RepQuesPresenterImpl> presenterProvider;

    private MembersInjector<RepQuesFragment> injector;

    DaggerRepQuesComponent(Builder builder) {

        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each provider is passed into the next one, so reordering these steps would pass null into
     * the later factories.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                PresenterMembersInjector.create();

        this.viewProvider = ViewProvideFactory.create(builder.module);

        this.presenterApiProvider =
                PresenterFactory.create(presenterProvider, viewProvider);

        this.injector =
                RepQuesMembersInjector.create(presenterApiProvider);
    }

    @Override
    public void inject(RepQuesFragment fragment) {
        this.injector.injectMembers(fragment);
    }
}
