package com.ixlator.videocourse;

/**
 * Component that wires the course list graph; the fields are set up in dependency order.
 */
public final class DaggerCourseListComponent implements CourseListComponent {
    private b.e<CourseListActivity> activityMembers;
    private b.e<CourseListPresenter> presenterMembers;
    private javax.a.c_2<CourseListRepository> presenterProvider;
    private javax.a.c_2<CourseListPresenter> presenter;

    DaggerCourseListComponent(CourseListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static CourseListComponentBuilder builder() {
        return new CourseListComponentBuilder();
    }


    /**
     * Order matters: each provider depends on the ones created before it, and the activity
     * injector needs the finished presenter provider.
     */
    private void initialize(final CourseListComponentBuilder builder) {

        this.presenterMembers = CourseMembersInjector.create();

        this.presenterProvider = CourseListProvider.create(builder.module);

        this.presenter = CoursePresenterFactory.create(presenterMembers, presenterProvider);

        this.activityMembers = CourseListActivityMembersInjector.create(presenter);
    }

    @Override
    public void inject(CourseListActivity activity) {
        // Injects the activity through the injector chain built in initialize.
        activityMembers.a(activity);
    }
}
