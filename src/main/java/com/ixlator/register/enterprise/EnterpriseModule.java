/*
 * Supplies the view given at construction, here the fragment, whenever the graph needs an
 * enterprise view.
 */
package com.ixlator.register.enterprise;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterpriseModule {

    private final EnterpriseView view;

    public EnterpriseModule(EnterpriseView view) {
        this.view = view;
    }

    @Provides
    EnterpriseView provideView() {
        return view;
    }

}
