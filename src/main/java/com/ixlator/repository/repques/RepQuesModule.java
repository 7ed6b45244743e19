/*
 * Holds the view given at construction and provides it as the RepQuesView for injection.
 */
package com.ixlator.repository.repques;

import dagger.Module;
import dagger.Provides;

@Module
public class RepQuesModule {

    private final RepQuesView view;

    public RepQuesModule(RepQuesView view) {
        this.view = view;
    }

    @Provides
    RepQuesView provideView() {
        return view;
    }
}
