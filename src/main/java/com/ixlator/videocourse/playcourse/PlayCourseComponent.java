/*
 * Activity-scoped Dagger component built from the play course module and the app component; its
 * one method injects the activity.
 */
package com.ixlator.videocourse.playcourse;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

@dagger.Component(modules = PlayCourseModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface PlayCourseComponent {
    void inject(PlayCourseActivity activity);

}
