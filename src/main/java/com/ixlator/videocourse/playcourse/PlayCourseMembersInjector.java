/*
 * Member injector for the play course activity that sets the activity's presenter field to the
 * provider's result. With the presenter factory, that means a newly built presenter on each call.
 * injectMembers rejects a null activity with a NullPointerException; the static injectPresenter
 * does the same assignment without checking.
 */
package com.ixlator.videocourse.playcourse;

public final class PlayCourseMembersInjector implements dagger.MembersInjector<PlayCourseActivity> {

    private final javax.inject.Provider<PlayCoursePresenterImpl> presenterProvider;

    public PlayCourseMembersInjector(javax.inject.Provider<PlayCoursePresenterImpl> presenterProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<PlayCourseActivity> create(javax.inject.Provider<PlayCoursePresenterImpl> presenterProvider) {
        return new PlayCourseMembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(PlayCourseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(PlayCourseActivity instance,
                                       javax.inject.Provider<PlayCoursePresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
