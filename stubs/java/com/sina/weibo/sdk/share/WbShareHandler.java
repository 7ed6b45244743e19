// Stand-in for com.sina.weibo.sdk.share.WbShareHandler (Weibo SDK, not served by any registry): hands a message to
// Weibo the way the SDK does, by starting Weibo with a sinaweibo:// link that carries what it was handed (title,
// text, link). Without Weibo nothing is started.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /**
     * clientOnly is ignored. Given false, the SDK falls back to sharing on the web.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Uri uri = Uri.parse("sinaweibo://share").buildUpon().appendQueryParameter("title", message.textObject.title)
                .appendQueryParameter("text", message.textObject.text).appendQueryParameter("url", message.textObject.actionUrl).build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.w("WbShareHandler", "Weibo is not installed: " + uri);
        }
    }
}
