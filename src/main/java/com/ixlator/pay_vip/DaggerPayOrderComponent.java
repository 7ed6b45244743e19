/*
 * Builds the injection graph for PayOrderActivity. The module supplies the view, the presenter
 * factory builds a presenter around that view and runs its member injector, and the activity
 * injector assigns that presenter on each inject call.
 */
package com.ixlator.pay_vip;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerPayOrderComponent implements PayOrderComponent {

    private MembersInjector<PayOrderActivity>
            activityInjector;
    private Provider<PayOrderPresenter> presenterProvider;

    private MembersInjector<PayOrderPresenter> presenterInjector;

    private Provider<PayOrderView> viewProvider;

    DaggerPayOrderComponent(DaggerPayOrderComponent_Builder builder) {

        assert builder != null;
        initialize(builder);
    }

    public static DaggerPayOrderComponent_Builder builder() {

        return new DaggerPayOrderComponent_Builder();
    }

    /**
     * Order matters: each provider is built from ones created above it, so the view provider and
     * presenter injector must exist before the presenter factory, and the factory before the
     * activity injector.
     */
    private void initialize(final DaggerPayOrderComponent_Builder builder) {

        this.presenterInjector =
                PayOrderPresenter_MembersInjector.create();


        this.viewProvider =
                PayOrderModule_ProvidePayOrderViewFactory.create(builder.viewModule);


        this.presenterProvider =
                PayOrderPresenter_Factory.create(presenterInjector, viewProvider);


        this.activityInjector =
                PayOrderActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PayOrderActivity activity) {

        // Nothing is cached, so injecting the same activity twice gives it a second presenter.
        activityInjector.injectMembers(activity);
    }
}
