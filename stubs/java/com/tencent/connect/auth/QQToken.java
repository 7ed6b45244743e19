// Stand-in for com.tencent.connect.auth.QQToken (Tencent Open SDK, not served by any registry): the app id.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
