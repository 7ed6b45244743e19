/*
 * Wires the add-person dependency chain and injects AddPersonActivity. In initialize, the module's
 * view feeds a presenter factory, and that factory runs the presenter's register step. The
 * activity injector then draws its presenter from that factory.
 */
package com.ixlator.addperson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPersonComponentImpl implements AddPersonComponent{
    private MembersInjector<AddPersonPresenter> membersInjector;

    private Provider<AddPersonView> delegateProvider;

    private Provider<AddPersonPresenter> presenterProvider;

    private MembersInjector<AddPersonActivity> addPersonActivityMembersInjector;

    AddPersonComponentImpl(AddPersonComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AddPersonComponentBuilder builder() {
        return new AddPersonComponentBuilder();
    }

    /**
     * Order matters: each factory takes the one created on the line before it, so membersInjector
     * and delegateProvider must exist before presenterProvider is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddPersonComponentBuilder builder) {

        this.membersInjector = AddPersonPresenterMembersInjector.create();

        this.delegateProvider = AddPersonProvideFactory.create(builder.module);

        this.presenterProvider = AddPersonPresenterFactory.create(membersInjector, delegateProvider);

        this.addPersonActivityMembersInjector =
                AddPersonActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(AddPersonActivity activity) {
        addPersonActivityMembersInjector.injectMembers(activity);
    }
}
