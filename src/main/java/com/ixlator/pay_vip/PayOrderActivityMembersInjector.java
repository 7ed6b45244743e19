/*
 * Fills PayOrderActivity's presenter field from a provider. DaggerPayOrderComponent creates this
 * injector and calls injectMembers, while the static injectPresenter does the same assignment
 * without the null guard.
 */
package com.ixlator.pay_vip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivityMembersInjector implements MembersInjector<PayOrderActivity> {

    private final Provider<PayOrderPresenter>
            presenterProvider;

    public PayOrderActivityMembersInjector(Provider<PayOrderPresenter>
                    presenterProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayOrderActivity>
    create(Provider<PayOrderPresenter> presenterProvider) {

        return new PayOrderActivityMembersInjector(presenterProvider
        );
    }

    @Override
    public void injectMembers(PayOrderActivity instance) {

        // A null activity fails fast with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call; with PayOrderPresenter_Factory behind it,
        // each injection builds a new presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            PayOrderActivity instance, Provider<PayOrderPresenter>
                    presenterProvider) {

        instance.presenter = presenterProvider.get();
    }
}
