/*
 * Gives a MyTestFragment its presenter. create wraps a provider, and injectMembers assigns
 * presenterProvider.get() to the fragment's presenter field.
 */
package com.ixlator.pushtest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyTestFragment.presenter; the provider builds a new presenter each time.
 */
public final class MyTestFragmentMembersInjector implements MembersInjector<MyTestFragment> {
    private final Provider<MyTestPresenter> presenterProvider;

    public MyTestFragmentMembersInjector(Provider<MyTestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyTestFragment> create(Provider<MyTestPresenter> presenterProvider) {
        return new MyTestFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyTestFragment instance) {
        // A null fragment fails at once with NullPointerException, before the provider is asked
        // for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
