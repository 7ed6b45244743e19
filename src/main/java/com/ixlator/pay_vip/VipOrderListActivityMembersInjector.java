/*
 * Assigns a VipOrderPresenter from a provider to VipOrderListActivity's presenter field.
 * injectMembers guards against a null activity, while the static injectPresenter does the same
 * assignment without that guard.
 */
package com.ixlator.pay_vip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipOrderListActivityMembersInjector implements MembersInjector<VipOrderListActivity> {

    private final Provider<VipOrderPresenter>
            presenterProvider;

    public VipOrderListActivityMembersInjector(Provider<VipOrderPresenter>
                    presenterProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VipOrderListActivity>
    create(Provider<VipOrderPresenter> presenterProvider) {

        return new VipOrderListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VipOrderListActivity instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call; with VipOrderPresenter_Factory behind it,
        // that means a new presenter per injection.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            VipOrderListActivity instance,
            Provider<VipOrderPresenter> presenterProvider) {

        instance.presenter = presenterProvider.get();
    }
}
