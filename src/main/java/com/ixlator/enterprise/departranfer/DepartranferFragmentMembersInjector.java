/*
 * Dagger members injector that fills DepartranferFragment.addressBook with the value its
 * AddressBookPresenter provider returns.
 */
package com.ixlator.enterprise.departranfer;

import com.ixlator.main.addresbook.AddressBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector<DepartranferFragment> -> DepartranferFragment
 */
public final class DepartranferFragmentMembersInjector implements MembersInjector<DepartranferFragment> {
    private final Provider<AddressBookPresenter> addressBookProvider;

    public DepartranferFragmentMembersInjector(Provider<AddressBookPresenter> addressBookProvider) {
        assert addressBookProvider != null;
        this.addressBookProvider = addressBookProvider;
    }

    public static MembersInjector<DepartranferFragment> create(
            Provider<AddressBookPresenter> addressBookProvider) {
        return new DepartranferFragmentMembersInjector(addressBookProvider);
    }

    /**
     * 真正做注入的地方
     *
     * @param instance DepartranferFragment
     */
    @Override
    public void injectMembers(DepartranferFragment instance) {
        if (instance == null) {
            // Thrown before the provider is asked, so a null target never triggers building an
            // AddressBookPresenter.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.addressBook = addressBookProvider.get();
    }

    /**
     * Static form taking the fragment and provider directly, for callers without an injector
     * instance. A null instance fails with NullPointerException on the field write.
     */
    public static void injectAddressBook(
            DepartranferFragment instance, Provider<AddressBookPresenter> presenterProvider) {
        instance.addressBook = presenterProvider.get();
    }
}
