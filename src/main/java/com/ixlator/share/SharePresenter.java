package com.ixlator.share;

import android.content.Intent;

import com.ixlator.base.BasePresenter;

/**
 * description: 分享模块Presenter接口
 */
public interface SharePresenter extends BasePresenter {
    /*QQ回调方法*/
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
