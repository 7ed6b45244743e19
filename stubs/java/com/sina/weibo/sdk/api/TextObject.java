// Stand-in for com.sina.weibo.sdk.api.TextObject (Weibo SDK, not served by any registry).
package com.sina.weibo.sdk.api;

public class TextObject {
    public String title;
    public String text;
    public String actionUrl;
}
