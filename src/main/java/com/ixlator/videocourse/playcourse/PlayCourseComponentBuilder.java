/*
 * Collects the play course module and the application component, then builds the play course
 * injection graph from them. Both setters reject null. build refuses to proceed until each has
 * been set, so callers must call both setters before build.
 */
package com.ixlator.videocourse.playcourse;

import com.ixlator.base.component.AppComponent;

public final class PlayCourseComponentBuilder {
    /**
     * Package-visible so that the component can read it directly from the builder during
     * initialization.
     */
    PlayCourseModule module;
    private AppComponent baseComponent;

    PlayCourseComponentBuilder() {}

    public PlayCourseComponent build() {
        if (module == null) {
            throw new IllegalStateException(PlayCourseModule.class.getCanonicalName() + " must be set");
        }
        if (baseComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerPlayCourseComponent(this);
    }

    public PlayCourseComponentBuilder setModule(PlayCourseModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
    }

    public PlayCourseComponentBuilder setBaseComponent(AppComponent component) {
        this.baseComponent = dagger.internal.Preconditions.checkNotNull(component);
        return this;
    }
}
