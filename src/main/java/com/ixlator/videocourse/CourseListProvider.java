/*
 * Factory that fetches the repository from the course list module on each get. A null result from
 * the module becomes a NullPointerException through Dagger's checkNotNull.
 */
package com.ixlator.videocourse;

public final class CourseListProvider implements dagger.internal.Factory<CourseListRepository> {
    private final CourseListModule module;

    @SuppressWarnings("unchecked")
    @Override
    public CourseListRepository get() {
        return provideDelegate();
    }

    public CourseListProvider(CourseListModule module) {
        // This check only runs with assertions enabled; otherwise a null module fails at the first
        // get.
        assert module != null;
        this.module = module;
    }

    @SuppressWarnings("unchecked")
    public CourseListRepository provideDelegate() {
        return dagger.internal.Preconditions.checkNotNull(
                module.getDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CourseListRepository> create(CourseListModule module) {
        return new CourseListProvider(module);
    }
}
