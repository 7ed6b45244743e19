/*
 * Holds the view given at construction and supplies it to the graph as the FrimDepartView binding.
 * The activity passes its fragment here.
 */
package com.ixlator.frimframe.frimdepartment;

import dagger.Module;
import dagger.Provides;

@Module
public class FrimDepartModule {

    private final FrimDepartView view;

    public FrimDepartModule(FrimDepartView view) {
        this.view = view;
    }


    @Provides
    FrimDepartView provideView() {
        return view;
    }
}
