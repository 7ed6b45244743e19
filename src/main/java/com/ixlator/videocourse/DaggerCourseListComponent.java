/*
 * Wires the course list graph once, at construction. A member injector and a repository factory
 * feed the presenter factory, whose provider is handed to the activity's member injector; inject
 * simply delegates to that injector. The order in initialize matters because each step consumes
 * the provider built just before it.
 */
package com.ixlator.videocourse;

public final class DaggerCourseListComponent implements CourseListComponent {
    private dagger.MembersInjector<CourseListActivity> activityMembers;
    private dagger.MembersInjector<CourseListPresenter> presenterMembers;
    private javax.inject.Provider<CourseListRepository> presenterProvider;
    private javax.inject.Provider<CourseListPresenter> presenter;

    DaggerCourseListComponent(CourseListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static CourseListComponentBuilder builder() {
        return new CourseListComponentBuilder();
    }


    private void initialize(final CourseListComponentBuilder builder) {

        this.presenterMembers = CourseMembersInjector.create();

        // The repository factory draws on the module held by the builder.
        this.presenterProvider = CourseListProvider.create(builder.module);

        this.presenter = CoursePresenterFactory.create(presenterMembers, presenterProvider);

        this.activityMembers = CourseListActivityMembersInjector.create(presenter);
    }

    @Override
    public void inject(CourseListActivity activity) {
        activityMembers.injectMembers(activity);
    }
}
