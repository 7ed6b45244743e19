/*
 * Holds the view given by the caller and supplies it as the AgreementView dependency.
 */
package com.ixlator.agreement;

import dagger.Module;
import dagger.Provides;

@Module
public class AgreementModule {
    private final AgreementView view;

    public AgreementModule(AgreementView view) {
        this.view = view;
    }

    @Provides
    AgreementView getView() {
        return view;
    }
}
