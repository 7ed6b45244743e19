/*
 * Dagger module that supplies the repository given at construction as the CourseListRepository
 * binding, returning the same instance on every call.
 */
package com.ixlator.videocourse;

@dagger.Module
public class CourseListModule {
    private final CourseListRepository delegate;

    public CourseListModule(CourseListRepository repository) {
        this.delegate = repository;
    }

    @dagger.Provides
    CourseListRepository getDelegate() {
        return delegate;
    }
}
