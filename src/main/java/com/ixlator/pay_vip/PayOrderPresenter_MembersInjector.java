/*
 * Runs the presenter's @Inject method, which links it to its view. injectMembers rejects a null
 * presenter with a NullPointerException, while the static inject skips that check.
 */
package com.ixlator.pay_vip;

import dagger.MembersInjector;

public final class PayOrderPresenter_MembersInjector implements MembersInjector<PayOrderPresenter> {

    public static MembersInjector<PayOrderPresenter> create() {

        return new PayOrderPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(PayOrderPresenter instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.inject();
    }

    public static void inject(PayOrderPresenter instance) {

        instance.inject();
    }
}
