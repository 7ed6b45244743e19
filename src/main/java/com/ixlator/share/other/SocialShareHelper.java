/*
 * Uses the WeChat Open SDK: the constructor creates an API object for the app id and registers it,
 * and share wraps the link in a web page message with title and description and sends it. A failed
 * send is reported as WeChat not being installed.
 */
package com.ixlator.share.other;

import android.app.Activity;

import com.ixlator.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page card to WeChat: scene 0 a chat, 1 Moments.
 */
public class SocialShareHelper {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private final Activity activity;
    private final IWXAPI api;

    public SocialShareHelper(Activity activity) {
        this.activity = activity;
        // true turns on the SDK's signature check of the WeChat app.
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    /**
     * WeChat takes a card's picture as bytes, so the image address is not sent with it.
     */
    public void share(int scene, String title, String description, String url, String imageUrl) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string tags the request; the timestamp makes each one differ.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, not just 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // sendReq returns false when the request could not be handed to WeChat; the message shown
        // names a missing app as the cause.
        if (!api.sendReq(req)) {
            ToastUtils.show(activity, "请先安装微信");
        }
    }
}
