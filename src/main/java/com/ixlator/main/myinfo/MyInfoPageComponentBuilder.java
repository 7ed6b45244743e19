/*
 * Collects the page module and the app component through fluent setters that reject null, then
 * builds the component only once both are present. build throws IllegalStateException naming
 * whichever one is missing, and it checks the module first.
 */
package com.ixlator.main.myinfo;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class MyInfoPageComponentBuilder {
    /**
     * Package-private so the component can read the module when it creates the view provider.
     */
    MyInfoModule moduleField;
    private AppComponent appModuleField;

    MyInfoPageComponentBuilder() {
    }

    public MyInfoPageComponent build() {
        if (moduleField == null) {
            throw new IllegalStateException(MyInfoModule.class.getCanonicalName() + " must be set");
        }
        if (appModuleField == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerMyInfoPageComponent(this);
    }

    public MyInfoPageComponentBuilder setModule(MyInfoModule module) {
        this.moduleField = Preconditions.checkNotNull(module);
        return this;
    }

    public MyInfoPageComponentBuilder setAppModule(AppComponent appComponent) {
        this.appModuleField = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
