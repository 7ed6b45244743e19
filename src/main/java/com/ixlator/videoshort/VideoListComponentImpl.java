/*
 * Implements the video-list component by wiring providers once at construction, then using them to
 * inject activities. initialize builds them in dependency order: the presenter members injector
 * and the module's view provider feed the presenter factory, whose provider backs the activity
 * injector. Reordering these lines would pass fields that are still null.
 */
package com.ixlator.videoshort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListComponentImpl implements VideoListComponent {
    private MembersInjector<VideoListPresenterImpl> presenterFactory;
    private Provider<VideoListView> viewProvider;
    private Provider<VideoListPresenterImpl> presenterImplProvider;
    private MembersInjector<VideoListActivity> activityInjector;

    VideoListComponentImpl(VideoListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static VideoListComponentBuilder builder() {
        return new VideoListComponentBuilder();
    }

    private void initialize(final VideoListComponentBuilder builder) {

        this.presenterFactory = VideoPresenterMembersInjector.create();

        this.viewProvider = VideoModuleProvideFactory.create(builder.module);

        this.presenterImplProvider = VideoPresenterFactory.create(presenterFactory, viewProvider);

        this.activityInjector = VideoListPresenterMembersInjector.create(presenterImplProvider);
    }


    @Override
    public void inject(VideoListActivity activity) {
        activityInjector.injectMembers(activity);
    }

}
