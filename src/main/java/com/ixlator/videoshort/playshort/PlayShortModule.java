/*
 * Supplies the view object given at construction, here the activity itself, as the
 * PlayShortPresenter binding.
 */
package com.ixlator.videoshort.playshort;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayShortModule {

    private final PlayShortPresenter view;

    public PlayShortModule(PlayShortPresenter view) {
        this.view = view;
    }

    @Provides
    PlayShortPresenter provideView() {
        return view;
    }
}
