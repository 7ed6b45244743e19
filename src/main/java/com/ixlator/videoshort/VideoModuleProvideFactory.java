/*
 * Dagger factory that supplies the module's VideoListView and refuses a null value.
 */
package com.ixlator.videoshort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModuleProvideFactory implements Factory {
    private final VideoModule module;

    @Override
    public Object get() {
        return this.provideApi();
    }

    public VideoModuleProvideFactory(VideoModule module) {
        // The assert runs only when assertions are enabled. Otherwise a null module fails later,
        // at provideApi.
        assert module != null;

        this.module = module;
    }

    public VideoListView provideApi() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VideoListView> create(VideoModule module) {
        return new VideoModuleProvideFactory(module);
    }
}
