package com.ixlator.videocourse;

/**
 * Module that hands out the repository given to its constructor.
 */
@b.f
public class CourseListModule {
    private final CourseListRepository delegate;

    public CourseListModule(CourseListRepository repository) {
        this.delegate = repository;
    }

    @b.h
    CourseListRepository getDelegate() {
        return delegate;
    }
}
