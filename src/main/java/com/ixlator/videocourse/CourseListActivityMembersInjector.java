/*
 * Dagger members injector for CourseListActivity: create wraps a presenter provider, and
 * injectMembers writes the provider's result into the activity's package-private presenter field.
 */
package com.ixlator.videocourse;

/**
 * Members injector that sets the activity's presenter.
 */
public final class CourseListActivityMembersInjector implements dagger.MembersInjector<CourseListActivity> {
    private final javax.inject.Provider<CourseListPresenter> presenterProvider;

    public CourseListActivityMembersInjector(javax.inject.Provider<CourseListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<CourseListActivity> create(javax.inject.Provider<CourseListPresenter> presenterProvider) {
        return new CourseListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CourseListActivity instance) {
        // A null activity fails here with a NullPointerException, before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
