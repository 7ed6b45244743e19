package com.ixlator.videocourse.playcourse;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

/**
 * Component that uses PlayCourseModule and depends on AppComponent.
 */
@b.a_2(a = PlayCourseModule.class, b = AppComponent.class)
@ActivityScope
public interface PlayCourseComponent {
    void inject(PlayCourseActivity activity);

}
