/*
 * Builds a VipOrderPresenter on every get: it constructs one with the view from moduleProvider,
 * then runs the members injector. That injector calls the presenter's inject method, so the
 * presenter registers with its view. Nothing is cached, so repeated gets yield separate presenters
 * bound to the same view.
 */
package com.ixlator.pay_vip;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipOrderPresenter_Factory implements Factory<VipOrderPresenter> {

    private final MembersInjector<VipOrderPresenter>
            membersInjector;

    private final Provider<VipOrderView> moduleProvider;

    @Override
    public VipOrderPresenter get() {

        return newInstance();
    }

    public VipOrderPresenter_Factory(
            MembersInjector<VipOrderPresenter> membersInjector,
            Provider<VipOrderView> moduleProvider) {

        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert moduleProvider != null;
        this.moduleProvider = moduleProvider;
    }

    public VipOrderPresenter newInstance() {

        // Injection runs only after construction; MembersInjectors.injectMembers returns the same
        // instance it was handed.
        return MembersInjectors.injectMembers(
                membersInjector, new VipOrderPresenter(this.moduleProvider.get()));
    }

    public static Factory<VipOrderPresenter> create(
            MembersInjector<VipOrderPresenter> membersInjector,
            Provider<VipOrderView> moduleProvider) {

        return new VipOrderPresenter_Factory(membersInjector, moduleProvider);
    }
}
