/*
 * Supplies the view given at construction to the graph as the PayOrderView binding.
 */
package com.ixlator.pay_vip;

import dagger.Module;
import dagger.Provides;

@Module
public class PayOrderModule {

    private final PayOrderView view;

    public PayOrderModule(PayOrderView view) {

        this.view = view;
    }

    @Provides
    PayOrderView providePayOrderView() {

        return view;
    }
}
