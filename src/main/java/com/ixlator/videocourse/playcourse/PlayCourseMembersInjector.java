package com.ixlator.videocourse.playcourse;

/**
 * Members injector that sets the activity's presenter field.
 */
public final class PlayCourseMembersInjector implements b.e<PlayCourseActivity> {

    private final javax.a.c_2<PlayCoursePresenterImpl> presenterProvider;

    public PlayCourseMembersInjector(javax.a.c_2<PlayCoursePresenterImpl> presenterProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static b.e<PlayCourseActivity> create(javax.a.c_2<PlayCoursePresenterImpl> presenterProvider) {
        return new PlayCourseMembersInjector(presenterProvider);
    }


    @Override
    public void a(PlayCourseActivity instance) {
        // Rejects a null instance before the field is assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider for a presenter, and the provider builds a new one
        // every time.
        instance.presenter = presenterProvider.b();
    }

    public static void injectPresenter(PlayCourseActivity instance,
                                       javax.a.c_2<PlayCoursePresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.b();
    }
}
