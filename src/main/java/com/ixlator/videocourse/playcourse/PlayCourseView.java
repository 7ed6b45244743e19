/*
 * View contract that the play course presenter drives: showing a course or an error code.
 */
package com.ixlator.videocourse.playcourse;

import com.ixlator.base.BaseView;
import com.ixlator.entity.CourseEntity;

public interface PlayCourseView extends BaseView<PlayCoursePresenter>{

    void showError(int errorCode);
    void showCourse(CourseEntity course);
}
