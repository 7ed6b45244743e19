/*
 * Factory that builds a new play course presenter on every get. It fetches the view from the
 * provider, constructs the presenter with it, then runs the member injector, which makes the
 * presenter call setPresenter on that view. Nothing is kept between calls.
 */
package com.ixlator.videocourse.playcourse;

public final class PlayCoursePresenterProvider implements dagger.internal.Factory<PlayCoursePresenterImpl> {
    private final dagger.MembersInjector<PlayCoursePresenterImpl> membersInjector;
    private final javax.inject.Provider<PlayCourseView> viewProvider;

    public PlayCoursePresenterProvider(dagger.MembersInjector<PlayCoursePresenterImpl> membersInjector,
                              javax.inject.Provider<PlayCourseView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PlayCoursePresenterImpl get() {
        return createPresenter();
    }

    @SuppressWarnings("unchecked")
    public PlayCoursePresenterImpl createPresenter() {
        // Construction must come before member injection so bindView runs on a presenter whose
        // view field is already assigned.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PlayCoursePresenterImpl(viewProvider.get()));
    }

    public static dagger.internal.Factory<PlayCoursePresenterImpl> create(dagger.MembersInjector<PlayCoursePresenterImpl> membersInjector,
                                                javax.inject.Provider<PlayCourseView> viewProvider) {

        return new PlayCoursePresenterProvider(membersInjector, viewProvider);
    }
}
