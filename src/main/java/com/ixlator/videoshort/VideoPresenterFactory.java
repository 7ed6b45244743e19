/*
 * Dagger factory that builds a new VideoListPresenterImpl on each get, using the view supplied by
 * the provider. It then runs the members injector on that presenter, which here calls attachView.
 * The presenter returned is the one just built and injected.
 */
package com.ixlator.videoshort;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPresenterFactory implements Factory {
    private final MembersInjector<VideoListPresenterImpl> presenterProvider;
    private final Provider<VideoListView> apiProvider;

    @Override
    public Object get() {
        return this.providePresenter();
    }

    public VideoPresenterFactory(MembersInjector<VideoListPresenterImpl> membersInjector, Provider<VideoListView> viewProvider) {
        assert membersInjector != null;

        this.presenterProvider = membersInjector;
        assert viewProvider != null;

        this.apiProvider = viewProvider;
    }

    public VideoListPresenterImpl providePresenter() {
        // Asks the provider for the view again on every call, so each get makes a separate
        // presenter.
        return MembersInjectors.injectMembers(this.presenterProvider, new VideoListPresenterImpl(this.apiProvider.get()));
    }

    public static Factory<VideoListPresenterImpl> create(MembersInjector<VideoListPresenterImpl> membersInjector, Provider<VideoListView> viewProvider) {
        return new VideoPresenterFactory(membersInjector, viewProvider);
    }
}
