package com.ixlator.videocourse;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

/**
 * Course list graph: the activity's presenter, built on the activity as its view.
 */
@dagger.Component(modules = CourseListModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface CourseListComponent {
    /**
     * Called from the activity's onCreate, before any view or request work.
     */
    void inject(CourseListActivity activity);
}
