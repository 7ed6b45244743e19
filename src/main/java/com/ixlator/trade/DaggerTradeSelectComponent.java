/*
 * Builds the object graph for the trade selection screen. initialize chains a view factory built
 * from the module, a presenter factory that runs the presenter injector on each new presenter, and
 * an activity injector that fills the presenter field. inject hands an activity to that injector,
 * and because the presenter factory builds a new object on every call, each injection gets its own
 * presenter.
 */
package com.ixlator.trade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerTradeSelectComponent implements TradeSelectComponent {
    private Provider<TradeSelectView> viewProvider;

    private MembersInjector<TradeSelectPresenterImpl> presenterMembersInjector;

    private Provider<TradeSelectPresenterImpl> presenterProvider;

    private MembersInjector<TradeSelectActivity> activityMembersInjector;

    DaggerTradeSelectComponent(TradeSelectComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static TradeSelectComponentBuilder builder() {
        return new TradeSelectComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TradeSelectComponentBuilder builder) {

        this.presenterMembersInjector = TradePresenterImplMembersInjector.create();

        this.viewProvider = TradeSelectModuleProvideViewFactory.create(builder.module);

        // The order matters: this factory takes the injector and view provider made just above, so
        // both must exist first.
        this.presenterProvider = TradePresenterImplFactory.create(presenterMembersInjector, viewProvider);

        this.activityMembersInjector = TradeSelectActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(TradeSelectActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

}
