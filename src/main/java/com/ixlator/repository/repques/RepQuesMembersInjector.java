/*
 * Sets RepQuesFragment's presenter field from a presenter provider. With PresenterFactory behind
 * it, each call puts a newly built presenter on the fragment.
 */
package com.ixlator.repository.repques;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepQuesMembersInjector implements MembersInjector<RepQuesFragment> {
    private final Provider<RepQuesPresenterImpl> presenterProvider;

    public RepQuesMembersInjector(Provider<RepQuesPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RepQuesFragment> create(Provider<RepQuesPresenterImpl> presenterProvider) {
        return new RepQuesMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RepQuesFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calling get builds the presenter and, through attachView, also sets presenterApi on the
        // fragment.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(RepQuesFragment instance, Provider<RepQuesPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
