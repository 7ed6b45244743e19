package com.ixlator.trade;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given to the constructor as the TradeSelectView binding; the activity passes
 * itself.
 */
@Module
public class TradeSelectModule {
    private final TradeSelectView view;

    public TradeSelectModule(TradeSelectView view) {
        this.view = view;
    }

    @Provides
    TradeSelectView provideView() {
        return view;
    }
}
