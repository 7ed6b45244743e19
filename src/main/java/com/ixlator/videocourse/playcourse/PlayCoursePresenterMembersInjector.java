/*
 * Member injector whose only step calls bindView on the presenter, registering it with its view.
 * injectMembers rejects null, while the static helper does not check.
 */
package com.ixlator.videocourse.playcourse;

public final class PlayCoursePresenterMembersInjector implements dagger.MembersInjector<PlayCoursePresenterImpl> {

    public static dagger.MembersInjector<PlayCoursePresenterImpl> create(){
        return new PlayCoursePresenterMembersInjector();
    }

    @Override
    public void injectMembers(PlayCoursePresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindView();

    }

    public static void injectPresenter(PlayCoursePresenterImpl instance){
        instance.bindView();
    }
}
