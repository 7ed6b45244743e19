/*
 * Dagger members injector that sets AddPersonActivity's injected presenter field from the provider
 * it holds.
 */
package com.ixlator.addperson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonActivityMembersInjector implements MembersInjector<AddPersonActivity> {
    private final Provider<AddPersonPresenter> presenterProvider;

    public AddPersonActivityMembersInjector(Provider<AddPersonPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider may get through
        // here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddPersonActivity> create(Provider<AddPersonPresenter> presenterProvider) {
        return new AddPersonActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddPersonActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a fresh value from the provider on each call; a null activity throws before this
        // line.
        instance.presenter = presenterProvider.get();
    }
}
