package com.ixlator.videocourse.playcourse;

/**
 * Members injector for the presenter; all it does is call bindView.
 */
public final class PlayCoursePresenterMembersInjector implements b.e<PlayCoursePresenterImpl> {

    public static b.e<PlayCoursePresenterImpl> create(){
        return new PlayCoursePresenterMembersInjector();
    }

    @Override
    public void a(PlayCoursePresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindView();

    }

    /**
     * Static form that has no null check.
     */
    public static void injectPresenter(PlayCoursePresenterImpl instance){
        instance.bindView();
    }
}
