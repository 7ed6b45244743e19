package com.ixlator.videocourse.playcourse;

/**
 * Provider that returns the module's view and fails when the view is null.
 */
public final class PlayCourseViewProvider implements b.a.e<PlayCourseView> {
    private final PlayCourseModule module;

    public PlayCourseViewProvider(PlayCourseModule module){
        assert module != null;
        this.module = module;
    }

    @Override
    public PlayCourseView b() {
        return provideView();
    }

    public  PlayCourseView provideView(){

        return b.a.m.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.e<PlayCourseView> create(PlayCourseModule module){
        return new PlayCourseViewProvider(module);
    }
}
