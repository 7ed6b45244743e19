/*
 * Builds a new AddPersonPresenter on every get. It passes the view from its provider to the
 * constructor and then runs member injection, which registers the presenter with that view.
 */
package com.ixlator.addperson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPersonPresenterFactory implements Factory<AddPersonPresenter> {
    private final MembersInjector<AddPersonPresenter> membersInjector;
    /**
     * Supplies the AddPersonView, not a presenter, despite the field name.
     */
    private final Provider<AddPersonView> presenterProvider;

    public AddPersonPresenterFactory(MembersInjector<AddPersonPresenter> membersInjector, Provider<AddPersonView> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddPersonPresenter get() {
        // Nothing is cached, so two get calls yield two presenters, each registered with the view
        // in turn.
        return MembersInjectors.injectMembers(membersInjector, new AddPersonPresenter(
                presenterProvider.get()));
    }

    public static Factory<AddPersonPresenter> create(
            MembersInjector<AddPersonPresenter> membersInjector,
            Provider<AddPersonView> presenterProvider) {
        return new AddPersonPresenterFactory(membersInjector, presenterProvider);
    }
}
