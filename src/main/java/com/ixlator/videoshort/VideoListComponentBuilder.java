/*
 * Collects the module and the app component for a video-list component. Both setters reject null
 * and return the builder for chaining, and build throws IllegalStateException naming whichever
 * part was never set, checking the module first.
 */
package com.ixlator.videoshort;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class VideoListComponentBuilder {
    VideoModule module;
    private AppComponent appComponent;

    VideoListComponentBuilder() {
    }

    public VideoListComponent build() {
        if (module == null) {
            throw new IllegalStateException(VideoModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        // The component reads module directly from this builder, which is why that field is
        // package-visible.
        return new VideoListComponentImpl(this);
    }

    public VideoListComponentBuilder setModule(VideoModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public VideoListComponentBuilder setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
