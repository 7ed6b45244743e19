/*
 * Declares the Dagger component that injects ConDetailsActivity, using ConDetailsModule and
 * depending on the app component.
 */
package com.ixlator.contentdetails;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

@dagger.Component(modules = ConDetailsModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface ConDetailsComponent {

    void inject(ConDetailsActivity conDetailsActivity);
}
