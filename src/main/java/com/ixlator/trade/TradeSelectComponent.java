/*
 * Declares the activity-scoped component for the trade screen, with bindings from
 * TradeSelectModule and a dependency on the app component.
 */
package com.ixlator.trade;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
        modules = {TradeSelectModule.class},
        dependencies = {AppComponent.class}
)
@ActivityScope
public interface TradeSelectComponent {
    void inject(TradeSelectActivity activity);
}
