// Stand-in for com.tencent.open.wpa.WPA (Tencent Open SDK, not served by any registry): starts a QQ chat the
// way the SDK does, by opening an mqqwpa:// link that carries what it was handed (the QQ number, the message
// and the app id); answers 0 when the link was started.
package com.tencent.open.wpa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.connect.auth.QQToken;

public class WPA {
    private final QQToken token;

    public WPA(Context context, QQToken token) {
        this.token = token;
    }

    public int startWPAConversation(Activity activity, String uin, String message) {
        Uri uri = Uri.parse("mqqwpa://im/chat").buildUpon().appendQueryParameter("chat_type", "wpa")
                .appendQueryParameter("uin", uin).appendQueryParameter("message", message)
                .appendQueryParameter("appid", token.getAppId()).build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return 0;
    }
}
