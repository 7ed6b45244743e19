/*
 * Wires the join-firm screen together. The builder's view module feeds a view provider, which with
 * the presenter members injector builds a presenter factory, and that factory feeds the injector
 * that sets the activity's presenter field. inject applies this whole chain to one activity.
 */
package com.ixlator.enterprise.joinfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerJoinFirmComponent implements JoinFirmComponent {
    private Provider<JoinFirmView> viewProvider;
    private Provider<JoinFirmPresenter> presenterProvider;
    private MembersInjector<JoinFirmPresenter> presenterMembersInjector;
    private MembersInjector<JoinFirmActivity> activityMembersInjector;

    DaggerJoinFirmComponent(DaggerJoinFirmComponent_Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerJoinFirmComponent_Builder builder() {
        return new DaggerJoinFirmComponent_Builder();
    }

    /**
     * Order matters here: each object is created after the ones passed into it, so reordering
     * these lines would pass a still-null field into a create call.
     */
    private void initialize(final DaggerJoinFirmComponent_Builder builder) {

        this.presenterMembersInjector = JoinFirmPresenter_MembersInjector.create();

        this.viewProvider = JoinFirmViewModule_ProvideViewFactory.create(builder.viewModule);

        this.presenterProvider = JoinFirmPresenter_Factory.create(presenterMembersInjector, viewProvider);

        this.activityMembersInjector = JoinFirmActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(JoinFirmActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }
}
