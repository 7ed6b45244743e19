package com.ixlator.videocourse.playcourse;

/**
 * Provider that builds a new presenter on every call and then runs the members injector on it.
 */
public final class PlayCoursePresenterProvider implements b.a.e<PlayCoursePresenterImpl> {
    private final b.e<PlayCoursePresenterImpl> membersInjector;
    private final javax.a.c_2<PlayCourseView> viewProvider;

    public PlayCoursePresenterProvider(b.e<PlayCoursePresenterImpl> membersInjector,
                              javax.a.c_2<PlayCourseView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PlayCoursePresenterImpl b() {
        return createPresenter();
    }

    @SuppressWarnings("unchecked")
    public PlayCoursePresenterImpl createPresenter() {
        // The presenter is fully constructed before injection, so bindView sees a non-null view.
        return b.a.k.a(membersInjector, new PlayCoursePresenterImpl(viewProvider.b()));
    }

    public static b.a.e<PlayCoursePresenterImpl> create(b.e<PlayCoursePresenterImpl> membersInjector,
                                                javax.a.c_2<PlayCourseView> viewProvider) {

        return new PlayCoursePresenterProvider(membersInjector, viewProvider);
    }
}
