// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat Open SDK, not served by any registry).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
