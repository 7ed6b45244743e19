package com.ixlator.share;

import android.content.Intent;

import com.ixlator.base.BaseView;
import com.ixlator.base.view.BaseActivity;

/**
 * description: 分享模块View接口
 */
public interface ShareView extends BaseView<SharePresenter> {
    //关联当前分享模块的Activity
    void attachActivity(BaseActivity activity);
    //分享回调函数
    void onShareResult(int requestCode, int resultCode, Intent data);
}
