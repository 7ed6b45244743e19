/*
 * Holds the view given by the caller and supplies it as the AddRolePerView dependency.
 */
package com.ixlator.addperson.addrole;

import dagger.Module;
import dagger.Provides;

@Module
public class AddRoleModule {
    private final AddRolePerView view;

    public AddRoleModule(AddRolePerView view) {
        this.view = view;
    }

    @Provides
    AddRolePerView getView() {
        return view;
    }
}
