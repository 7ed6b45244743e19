/*
 * Drives the about-us screen. Once injected it registers with its view, start reports the view as
 * loaded, and fetchAbout posts the about request and routes the reply through AboutusSubscriber on
 * the main thread.
 */
package com.ixlator.setting.aboutus;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import com.ixlator.base.view.RequestCallback;

final class AboutusPresenterImpl implements AboutusPresenter {
    final AboutusView view;

    @Inject
    AboutusPresenterImpl(AboutusView view) {
        this.view = view;
    }

    /**
     * Called by the members injector right after construction; the view has no presenter until
     * then.
     */
    @Inject
    void attach() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.onLoaded();
    }

    @Override
    public void fetchAbout(String token, RequestCallback callback) {
        RequestParams requestParams = new RequestParams(callback);
        HttpRequest.post("https://api.example/app/public/about.go", requestParams, new AboutusResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AboutusSubscriber(this));
    }
}
