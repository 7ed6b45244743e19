/*
 * Factory that returns the module's view on each get, throwing a NullPointerException through
 * checkNotNull if the module holds null. The constructor's null assertion only runs when
 * assertions are enabled.
 */
package com.ixlator.videocourse.playcourse;

public final class PlayCourseViewProvider implements dagger.internal.Factory<PlayCourseView> {
    private final PlayCourseModule module;

    public PlayCourseViewProvider(PlayCourseModule module){
        assert module != null;
        this.module = module;
    }

    @Override
    public PlayCourseView get() {
        return provideView();
    }

    public  PlayCourseView provideView(){

        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<PlayCourseView> create(PlayCourseModule module){
        return new PlayCourseViewProvider(module);
    }
}
