/*
 * Wires the edit-member object graph by hand: a members injector for the presenter and a view
 * provider from the fragment module feed a presenter factory. That factory's provider in turn
 * feeds the activity injector, and inject delegates to that last injector.
 */
package com.ixlator.phonesearch.editmember;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMemberComponentImpl implements EditMemberComponent {
    private MembersInjector<EditMemberPresenter2> presenterInjector;
    private Provider<EditMemberView> viewProvider;
    private Provider<EditMemberPresenter2> presenterProvider;
    private MembersInjector<EditMemberAcitvity> activityInjector;

    EditMemberComponentImpl(EditMemberComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The builder's constructor is package-private, so this is how the activity starts building
     * the component.
     */
    public static EditMemberComponentBuilder builder() {
        return new EditMemberComponentBuilder();
    }

    /**
     * Order matters: each assignment uses the one before it, so reordering would pass null into
     * the factories.
     */
    private void initialize(final EditMemberComponentBuilder builder) {
        this.presenterInjector = EditMemberPresenterInjector.create();
        this.viewProvider = EditMemberModule_ProvideViewFactory.create(builder.fragmentModule);
        this.presenterProvider = EditMemberPresenter_Factory.create(presenterInjector, viewProvider);
        this.activityInjector = EditMemberActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(EditMemberAcitvity activity) {
        activityInjector.injectMembers(activity);
    }
}
