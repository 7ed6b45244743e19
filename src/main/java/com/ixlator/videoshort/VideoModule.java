/*
 * Dagger module that supplies the VideoListView passed to its constructor wherever one is
 * injected.
 */
package com.ixlator.videoshort;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoModule {
    private final VideoListView api;

    public VideoModule(VideoListView api) {
        this.api = api;
    }

    @Provides
    VideoListView provideApi() {
        return this.api;
    }
}
