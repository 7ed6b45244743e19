/*
 * Dagger module that supplies the ApplyView given to its constructor; ApplyListActivity passes in
 * its fragment.
 */
package com.ixlator.apply;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplyModule {
    private final ApplyView view;

    public ApplyModule(ApplyView view) {
        this.view = view;
    }
    @Provides
    ApplyView provideView(){
        return view;
    }
}
