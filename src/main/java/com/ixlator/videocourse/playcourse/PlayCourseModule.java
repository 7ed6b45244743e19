/*
 * Dagger module that supplies the view given at construction as the PlayCourseView binding.
 */
package com.ixlator.videocourse.playcourse;

@dagger.Module
public class PlayCourseModule {

    private final PlayCourseView view;

    public PlayCourseModule(PlayCourseView playCourseView){
        this.view = playCourseView;
    }

    @dagger.Provides
    PlayCourseView getView(){
        return view;
    }
}
