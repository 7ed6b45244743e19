package com.ixlator.videocourse.playcourse;

/**
 * Module that supplies the page's view.
 */
@b.f
public class PlayCourseModule {

    private final PlayCourseView view;

    public PlayCourseModule(PlayCourseView playCourseView){
        this.view = playCourseView;
    }

    @b.h
    PlayCourseView getView(){
        return view;
    }
}
