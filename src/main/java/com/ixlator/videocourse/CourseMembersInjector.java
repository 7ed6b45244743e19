/*
 * Member injector for the course list presenter whose only injection step is calling bindView on
 * it. injectMembers rejects a null instance with a NullPointerException, while the static
 * injectInstance does not check.
 */
package com.ixlator.videocourse;

public final class CourseMembersInjector implements dagger.MembersInjector<CourseListPresenter> {


    public CourseMembersInjector() {

    }

    public static dagger.MembersInjector<CourseListPresenter> create() {
        return new CourseMembersInjector();
    }

    @Override
    public void injectMembers(CourseListPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindView();
    }

    public static void injectInstance(CourseListPresenter courseListPresenter){
        courseListPresenter.bindView();
    }
}
