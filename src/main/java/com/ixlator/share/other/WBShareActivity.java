/*
 * Registers with the Weibo SDK, passes on a text post built from the intent extras, then finishes
 * without waiting for a result.
 */
package com.ixlator.share.other;

import android.app.Activity;
import android.os.Bundle;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;

/**
 * Hands a post to Weibo and closes: extras "title", "jump_url" (the link) and "type" (the
 * screen's title).
 */
public class WBShareActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("type"));
        WbShareHandler handler = new WbShareHandler(this);
        handler.registerApp();
        TextObject text = new TextObject();
        text.title = getIntent().getStringExtra("title");
        text.actionUrl = getIntent().getStringExtra("jump_url");
        // The body is title, a space, then link; e.g. title "Quiz" and link "u" give "Quiz u", and
        // a missing extra appears as "null".
        text.text = text.title + " " + text.actionUrl;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = text;
        handler.shareMessage(message, false);
        finish();
    }
}
