/*
 * Mediates between the share view and activity results. Its constructor stores the view,
 * attachView registers the presenter with that view after injection, and onActivityResult forwards
 * results straight to the view.
 */
package com.ixlator.share;

import android.content.Intent;

import javax.inject.Inject;

/**
 * description: 分享模块Presenter接口的实现类
 */
final class SharePresenterImpl implements SharePresenter {

    final ShareView view;

    @Inject
    SharePresenterImpl(ShareView view) {
        this.view = view;
    }

    //注入后把自己设置给View
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        view.onShareResult(requestCode, resultCode, data);
    }
}
