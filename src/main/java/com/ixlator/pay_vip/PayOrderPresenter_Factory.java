/*
 * Builds a PayOrderPresenter on every get: it constructs one with the view from the provider, then
 * runs the members injector. That injector calls the presenter's inject method, which registers
 * the presenter with its view. Nothing is cached, so two calls return two distinct presenters
 * sharing the same view.
 */
package com.ixlator.pay_vip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {

    private final MembersInjector<PayOrderPresenter> membersInjector;
    private final Provider<PayOrderView> viewProvider;

    @Override
    public PayOrderPresenter get() {

        return newInstance();
    }

    public PayOrderPresenter_Factory(
            MembersInjector<PayOrderPresenter> membersInjector,
            Provider<PayOrderView> viewProvider) {

        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public PayOrderPresenter newInstance() {

        // Injection runs only after the constructor returns; MembersInjectors.injectMembers hands
        // back the same instance it received.
        return MembersInjectors.injectMembers(
                membersInjector, new PayOrderPresenter(this.viewProvider.get()));
    }

    public static Factory<PayOrderPresenter> create(
            MembersInjector<PayOrderPresenter> membersInjector,
            Provider<PayOrderView> viewProvider) {

        return new PayOrderPresenter_Factory(membersInjector, viewProvider);
    }
}
