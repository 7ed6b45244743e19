/*
 * Finishes a FirmListPresenterImpl after construction by calling its attachView method.
 * injectMembers rejects null, while the static injectAttachView calls attachView directly with no
 * null check.
 */
package com.ixlator.enterprise.firmlist;

import dagger.MembersInjector;

public final class FirmListPresenter_MembersInjector implements MembersInjector<FirmListPresenterImpl> {
    @Override
    public void injectMembers(FirmListPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.attachView();
    }

    public static void injectAttachView(FirmListPresenterImpl instance) {
        instance.attachView();
    }

    public static MembersInjector<FirmListPresenterImpl> create() {
        return new FirmListPresenter_MembersInjector();
    }
}
