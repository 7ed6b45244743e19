// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat Open SDK, not served by any registry): the API
// it makes hands a message to WeChat the way the SDK does, by starting WeChat with a weixin:// link that carries
// what it was handed (app id, transaction, scene, title, description, page address); false without WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    /**
     * checkSignature is ignored. Given true, the SDK first checks the signature of the installed
     * WeChat.
     */
    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                SendMessageToWX.Req send = (SendMessageToWX.Req) req;
                Uri uri = Uri.parse("weixin://sendreq/").buildUpon().appendQueryParameter("appid", registered != null ? registered : appId)
                        .appendQueryParameter("transaction", send.transaction).appendQueryParameter("scene", String.valueOf(send.scene))
                        .appendQueryParameter("title", send.message.title).appendQueryParameter("description", send.message.description)
                        .appendQueryParameter("webpageUrl", send.message.mediaObject.webpageUrl).build();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
