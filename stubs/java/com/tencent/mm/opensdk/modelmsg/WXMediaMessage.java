// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat Open SDK, not served by any registry).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public WXWebpageObject mediaObject;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
