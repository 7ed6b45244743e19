/*
 * Fills a VideoListActivity's injected presenterImpl field, calling the given provider once per
 * injection. injectMembers rejects a null activity with NullPointerException, while the static
 * injectPresenter makes the same assignment without that check.
 */
package com.ixlator.videoshort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListPresenterMembersInjector implements MembersInjector<VideoListActivity> {
    private final Provider<VideoListPresenterImpl> presenterProvider;

    public VideoListPresenterMembersInjector(Provider<VideoListPresenterImpl> presenterProvider) {
        // A provider is required; with assertions off, a null one fails only later, when
        // injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoListActivity> create(Provider<VideoListPresenterImpl> presenterProvider) {
        return new VideoListPresenterMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VideoListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenterImpl = presenterProvider.get();
    }

    public static void injectPresenter(VideoListActivity instance, Provider<VideoListPresenterImpl> presenterProvider) {
        instance.presenterImpl = presenterProvider.get();
    }
}
