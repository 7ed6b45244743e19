// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI (WeChat Open SDK, not served by any registry).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
