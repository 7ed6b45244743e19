/*
 * Dagger module that hands the view given at construction to the graph; provideView must not
 * return null.
 */
package com.ixlator.enterprise.departranfer;

import dagger.Module;
import dagger.Provides;

@Module
public class DepartranferModule {

    private final DepartranferView view;


    public DepartranferModule(DepartranferView view) {
        this.view = view;
    }

    @Provides
    DepartranferView  provideView() {
        return view;
    }


}
