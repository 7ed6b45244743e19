/*
 * Carries out method injection for the presenter: injectMembers calls attach, which registers the
 * presenter with its view, and throws NullPointerException for a null instance.
 */
package com.ixlator.trade;

import dagger.MembersInjector;

public final class TradePresenterImplMembersInjector implements MembersInjector<TradeSelectPresenterImpl> {

    public TradePresenterImplMembersInjector() {
    }

    @Override
    public void injectMembers(TradeSelectPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attach();
        }
    }

    public static MembersInjector<TradeSelectPresenterImpl> create() {
        return new TradePresenterImplMembersInjector();
    }

    /**
     * Unlike injectMembers, this static form does no null check.
     */
    public static void injectAttach(TradeSelectPresenterImpl instance) {
        instance.attach();
    }
}
