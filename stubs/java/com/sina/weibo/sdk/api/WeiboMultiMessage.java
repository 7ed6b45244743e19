// Stand-in for com.sina.weibo.sdk.api.WeiboMultiMessage (Weibo SDK, not served by any registry).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
}
