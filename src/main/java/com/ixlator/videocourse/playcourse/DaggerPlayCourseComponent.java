/*
 * Assembles the play course injection graph once, at construction. The module's view feeds a
 * presenter factory together with a presenter member injector, and that factory's provider backs
 * the activity's member injector. inject(activity) therefore builds a new presenter bound to the
 * module's view and assigns it to the activity.
 */
package com.ixlator.videocourse.playcourse;

public final class DaggerPlayCourseComponent implements PlayCourseComponent {
    private dagger.MembersInjector<PlayCourseActivity> activityMembers;
    private dagger.MembersInjector<PlayCoursePresenterImpl> presenterMembers;
    private javax.inject.Provider<PlayCourseView> viewProvider;
    private javax.inject.Provider<PlayCoursePresenterImpl> presenterProvider;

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

        // Presenter creation needs both the member injector and the view provider built above, so
        // they must exist first.
        this.presenterProvider = PlayCoursePresenterProvider.create(presenterMembers, viewProvider);

        this.activityMembers = PlayCourseMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PlayCourseActivity activity) {
        activityMembers.injectMembers(activity);
    }
}
