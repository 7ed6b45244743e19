/*
 * Creates a new TradeSelectPresenterImpl on every provide or get call. It takes the view from the
 * view provider and passes it to the constructor, then runs the members injector on the new object
 * before returning it. In this graph that injector calls attach, which links the presenter back to
 * its view. get only forwards to provide.
 */
package com.ixlator.trade;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TradePresenterImplFactory implements Factory {

    private final MembersInjector<TradeSelectPresenterImpl> membersInjector;
    private final Provider<TradeSelectView> viewProvider;

    public TradePresenterImplFactory(MembersInjector<TradeSelectPresenterImpl> membersInjector, Provider<TradeSelectView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public TradeSelectPresenterImpl provide() {
        return MembersInjectors.injectMembers(membersInjector, new TradeSelectPresenterImpl(viewProvider.get()));
    }

    public static Factory<TradeSelectPresenterImpl> create(MembersInjector<TradeSelectPresenterImpl> membersInjector, Provider<TradeSelectView> viewProvider) {
        return new TradePresenterImplFactory(membersInjector, viewProvider);
    }

    @Override
    public Object get() {
        return this.provide();
    }
}
