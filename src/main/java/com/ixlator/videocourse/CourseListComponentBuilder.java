/*
 * Collects the course list module and the application component, then builds the course list
 * injection graph from them. Both setters reject null. build refuses to proceed until each has
 * been set, so callers must call both setters before build.
 */
package com.ixlator.videocourse;

import com.ixlator.base.component.AppComponent;

public final class CourseListComponentBuilder {
    /**
     * Package-visible so that the component can read it straight from the builder while
     * initializing.
     */
    CourseListModule module;
    private AppComponent baseComponent;

    CourseListComponentBuilder() {}

    public CourseListComponent build() {
        if (module == null) {
            throw new IllegalStateException(CourseListModule.class.getCanonicalName() + " must be set");
        }
        if (baseComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerCourseListComponent(this);
    }

    public CourseListComponentBuilder setModule(CourseListModule module) {
        this.module = dagger.internal.Preconditions.checkNotNull(module);
        return this;
    }

    public CourseListComponentBuilder setBaseComponent(AppComponent component) {
        this.baseComponent = dagger.internal.Preconditions.checkNotNull(component);
        return this;
    }
}
