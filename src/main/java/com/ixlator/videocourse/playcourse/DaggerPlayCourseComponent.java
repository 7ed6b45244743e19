package com.ixlator.videocourse.playcourse;

/**
 * Component that wires the play course graph: view provider, presenter provider, then the activity
 * injector.
 */
public final class DaggerPlayCourseComponent implements PlayCourseComponent {
    private b.e<PlayCourseActivity> activityMembers;
    private b.e<PlayCoursePresenterImpl> presenterMembers;
    private javax.a.c_2<PlayCourseView> viewProvider;
    private javax.a.c_2<PlayCoursePresenterImpl> presenterProvider;

    DaggerPlayCourseComponent(PlayCourseComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static PlayCourseComponentBuilder builder() {
        return new PlayCourseComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayCourseComponentBuilder builder) {

        this.presenterMembers = PlayCoursePresenterMembersInjector.create();


        this.viewProvider = PlayCourseViewProvider.create(builder.module);

        this.presenterProvider = PlayCoursePresenterProvider.create(presenterMembers, viewProvider);

        this.activityMembers = PlayCourseMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PlayCourseActivity activity) {
        activityMembers.a(activity);
    }
}
