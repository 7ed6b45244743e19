package com.ixlator.share.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixlator.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * Shares to QQ through the Tencent Open SDK: a link card to a QQ chat, or (type 1) an image-text
 * post to Qzone. QQ answers through the host activity's onActivityResult, which is handed on to
 * onActivityResult here.
 */
public class LinkShareHelper implements IUiListener {
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private final Activity activity;
    private final Tencent tencent;

    public LinkShareHelper(Activity activity) {
        this.activity = activity;
        tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
    }

    /**
     * A link card to a QQ chat; appName is shown under the card.
     */
    public void share(String title, String summary, String url, String appName) {
        Bundle params = new Bundle();
        // req_type 1 makes a link card; tapping it opens targetUrl.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        params.putString("appName", appName);
        tencent.shareToQQ(activity, params, this);
    }

    /**
     * A post of the given Qzone type (1 = image and text) with the images' addresses.
     */
    public void share(String title, String summary, String url, ArrayList<String> images, int type) {
        Bundle params = new Bundle();
        params.putInt("req_type", type);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", url);
        // imageUrl always takes a list, even for a single image.
        params.putStringArrayList("imageUrl", images);
        tencent.shareToQzone(activity, params, this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK turns its result into a call to onComplete, onError or onCancel on this
        // listener. Without this call, none of the three toasts appear.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.show(activity, "分享成功");
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.show(activity, "分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.show(activity, "分享已取消");
    }
}
