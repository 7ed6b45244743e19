package com.ixlator.videocourse;

/**
 * Factory that builds a new CourseListPresenter on every call, using the repository provider, then
 * runs the members injector on it.
 */
public final class CoursePresenterFactory implements b.a.e<CourseListPresenter> {
    private final b.e<CourseListPresenter> membersInjector;
    private final javax.a.c_2<CourseListRepository> presenterProvider;

    public CoursePresenterFactory(b.e<CourseListPresenter> membersInjector,
                                  javax.a.c_2<CourseListRepository> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CourseListPresenter b() {
        return providePresenter();
    }

    @SuppressWarnings("unchecked")
    public CourseListPresenter providePresenter() {
        // The presenter is constructed first and then passed to the injector, so bindView runs
        // only after the constructor has finished.
        return b.a.k.a(
                membersInjector,
                new CourseListPresenter(
                        presenterProvider.b()));
    }

    public static b.a.e<CourseListPresenter> create(b.e<CourseListPresenter> membersInjector,
                                                    javax.a.c_2<CourseListRepository> presenterProvider) {
        return new CoursePresenterFactory(membersInjector, presenterProvider);
    }
}
