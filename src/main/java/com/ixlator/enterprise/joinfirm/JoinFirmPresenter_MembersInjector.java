/*
 * Finishes a JoinFirmPresenter after construction by calling attachView. injectMembers rejects
 * null, while the static injectAttachView calls attachView directly without that check.
 */
package com.ixlator.enterprise.joinfirm;

import dagger.MembersInjector;

public final class JoinFirmPresenter_MembersInjector implements MembersInjector<JoinFirmPresenter> {
    @Override
    public void injectMembers(JoinFirmPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.attachView();
    }

    public static void injectAttachView(JoinFirmPresenter instance) {
        instance.attachView();
    }

    public static MembersInjector<JoinFirmPresenter> create() {
        return new JoinFirmPresenter_MembersInjector();
    }
}
