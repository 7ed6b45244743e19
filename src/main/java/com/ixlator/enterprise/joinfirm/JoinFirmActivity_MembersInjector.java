/*
 * Sets a JoinFirmActivity's presenter field from a provider. injectMembers throws
 * NullPointerException for a null activity, while the static injectMembers skips that check and
 * takes the provider as an argument.
 */
package com.ixlator.enterprise.joinfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinFirmActivity_MembersInjector implements MembersInjector<JoinFirmActivity> {
    private final Provider<JoinFirmPresenter> presenterProvider;

    public JoinFirmActivity_MembersInjector(Provider<JoinFirmPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(JoinFirmActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call. With the unscoped presenter factory this means
        // a new presenter, which binds itself to the view again.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<JoinFirmActivity> create(Provider<JoinFirmPresenter> presenterProvider) {
        return new JoinFirmActivity_MembersInjector(presenterProvider);
    }

    public static void injectMembers(JoinFirmActivity instance, Provider<JoinFirmPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
