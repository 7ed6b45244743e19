/*
 * Declares the activity-scoped injector for PayOrderActivity, which needs PayOrderModule and an
 * AppComponent; DaggerPayOrderComponent implements it.
 */
package com.ixlator.pay_vip;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        modules = PayOrderModule.class,
        dependencies = AppComponent.class
)
public interface PayOrderComponent {

    void inject(PayOrderActivity activity);
}
