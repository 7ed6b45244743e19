/*
 * Builds FirmListPresenterImpl objects for dependency injection. Each call to get takes a
 * FirmListView from the provider, passes it to the constructor, then runs the members injector on
 * the new object before returning it.
 */
package com.ixlator.enterprise.firmlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirmListPresenter_Factory implements Factory<FirmListPresenterImpl> {
    private final MembersInjector<FirmListPresenterImpl> membersInjector;
    private final Provider<FirmListView> provider;

    public FirmListPresenter_Factory(MembersInjector<FirmListPresenterImpl> membersInjector, Provider<FirmListView> provider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public FirmListPresenterImpl get() {
        // Nothing is cached, so each get returns a new presenter. The injector runs only after
        // construction, so injected methods see a fully built object.
        return MembersInjectors.injectMembers(membersInjector, new FirmListPresenterImpl(provider.get()));
    }

    public static Factory<FirmListPresenterImpl> create(MembersInjector<FirmListPresenterImpl> membersInjector, Provider<FirmListView> provider) {
        return new FirmListPresenter_Factory(membersInjector, provider);
    }
}
