/*
 * Members injector whose injection step calls attachView on the presenter and rejects null with
 * NullPointerException. injectPresenter does the same without the explicit null check.
 */
package com.ixlator.videoshort;

import dagger.MembersInjector;

public final class VideoPresenterMembersInjector implements MembersInjector<VideoListPresenterImpl> {
    public static MembersInjector<VideoListPresenterImpl> create() {
        return new VideoPresenterMembersInjector();
    }

    @Override
    public void injectMembers(VideoListPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    public static void injectPresenter(VideoListPresenterImpl instance) {
        instance.attachView();
    }
}
