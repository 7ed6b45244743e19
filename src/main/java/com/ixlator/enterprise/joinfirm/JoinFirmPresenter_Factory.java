package com.ixlator.enterprise.joinfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds JoinFirmPresenter objects for the join-firm component. Each call to get takes the view
 * from the provider, passes it to the constructor, then runs the members injector on the new
 * presenter before returning it.
 */
public final class JoinFirmPresenter_Factory implements Factory<JoinFirmPresenter> {
    private final MembersInjector<JoinFirmPresenter> membersInjector;
    private final Provider<JoinFirmView> viewProvider;

    public JoinFirmPresenter_Factory(MembersInjector<JoinFirmPresenter> membersInjector, Provider<JoinFirmView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public JoinFirmPresenter get() {
        // Nothing is cached, so each get returns a new presenter. Running the injector afterwards
        // calls attachView, which hands that new presenter to the view.
        return MembersInjectors.injectMembers(membersInjector, new JoinFirmPresenter(viewProvider.get()));
    }

    public static Factory<JoinFirmPresenter> create(MembersInjector<JoinFirmPresenter> membersInjector, Provider<JoinFirmView> viewProvider) {
        return new JoinFirmPresenter_Factory(membersInjector, viewProvider);
    }
}
