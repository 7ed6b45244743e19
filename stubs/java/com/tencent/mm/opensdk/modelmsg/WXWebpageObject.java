// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat Open SDK, not served by any registry).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
