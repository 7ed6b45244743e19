/*
 * Activity-scoped component using AgreementModule and AppComponent that injects AgreementActivity.
 */
package com.ixlator.agreement;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = AgreementModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AgreementComponent {
    void inject(AgreementActivity agreementActivity);
}
