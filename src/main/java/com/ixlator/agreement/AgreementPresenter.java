/*
 * Agreement presenter holding its view; the injected attachView, run by the members injector right
 * after construction, hands the presenter to that view.
 */
package com.ixlator.agreement;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

final class AgreementPresenter implements AgreementPresenterContract {
        final AgreementView view;

        @Inject
        AgreementPresenter(AgreementView view) {
            this.view = view;
        }

        @Inject
        void attachView() {
            this.view.setPresenter(this);
        }

        @Override
        public void start() {

        }

        @Override
        public void loadWebpage(String type, String token, String isCorporateAccount, RequestCallback requestCallback) {

    }
}
