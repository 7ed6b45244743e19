package com.ixlator.pay_vip;

import dagger.MembersInjector;

public final class VipOrderPresenter_MembersInjector implements MembersInjector<VipOrderPresenter> {

    public static MembersInjector<VipOrderPresenter> create() {

        return new VipOrderPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(VipOrderPresenter instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Registers the presenter with its view; it must run after the constructor has set the
        // view.
        instance.inject();
    }

    public static void inject(VipOrderPresenter instance) {

        instance.inject();
    }
}
