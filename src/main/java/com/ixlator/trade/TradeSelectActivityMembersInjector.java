/*
 * Sets the activity's presenter field from the presenter provider. In this component that provider
 * builds a new, attached presenter on every get. A null activity is rejected with
 * NullPointerException, while the static injectPresenter makes the same assignment without that
 * check.
 */
package com.ixlator.trade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeSelectActivityMembersInjector implements MembersInjector<TradeSelectActivity> {
    private final Provider<TradeSelectPresenterImpl> presenterProvider;

    public TradeSelectActivityMembersInjector(Provider<TradeSelectPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TradeSelectActivity> create(Provider<TradeSelectPresenterImpl> presenterProvider) {
        return new TradeSelectActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TradeSelectActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(TradeSelectActivity instance, Provider<TradeSelectPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
