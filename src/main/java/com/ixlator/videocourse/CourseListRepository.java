package com.ixlator.videocourse;

import com.ixlator.base.BaseView;
import com.ixlator.entity.CourseEntity;
import com.ixlator.entity.DepartMentEntity;

/**
 * View side of the course list (implemented by CourseListActivity).
 */
public interface CourseListRepository extends BaseView<CourseListPresenter> {
    /**
     * Takes both negative codes and server codes. The activity maps 1 to login and a few codes to
     * its error view.
     */
    void showError(int errorCode);

    /**
     * One page of courses (courseList, page).
     */
    void showCourse(CourseEntity entity);

    /**
     * The firm's departments (departmentList), the course filter.
     */
    void showDepartment(DepartMentEntity entity);
}
