/*
 * Builds a fresh course list presenter on every get. It pulls a repository from the provider,
 * constructs the presenter with it, then runs the member injector on the new instance, which calls
 * bindView, before returning it. No instance is kept between calls, so each get yields a different
 * presenter.
 */
package com.ixlator.videocourse;

public final class CoursePresenterFactory implements dagger.internal.Factory<CourseListPresenter> {
    private final dagger.MembersInjector<CourseListPresenter> membersInjector;
    private final javax.inject.Provider<CourseListRepository> presenterProvider;

    public CoursePresenterFactory(dagger.MembersInjector<CourseListPresenter> membersInjector,
                                  javax.inject.Provider<CourseListRepository> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CourseListPresenter get() {
        return providePresenter();
    }

    @SuppressWarnings("unchecked")
    public CourseListPresenter providePresenter() {
        // Member injection runs only after the constructor returns, so bindView is never invoked
        // on a partly built object.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector,
                new CourseListPresenter(
                        presenterProvider.get()));
    }

    public static dagger.internal.Factory<CourseListPresenter> create(dagger.MembersInjector<CourseListPresenter> membersInjector,
                                                    javax.inject.Provider<CourseListRepository> presenterProvider) {
        return new CoursePresenterFactory(membersInjector, presenterProvider);
    }
}
