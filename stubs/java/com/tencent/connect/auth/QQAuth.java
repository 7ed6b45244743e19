// Stand-in for com.tencent.connect.auth.QQAuth (Tencent Open SDK, not served by any registry):
// holds the QQToken for the app id it was created with.
package com.tencent.connect.auth;

import android.content.Context;

public class QQAuth {
    private final QQToken token;

    private QQAuth(String appId) {
        token = new QQToken(appId);
    }

    public static QQAuth createInstance(String appId, Context context) {
        return new QQAuth(appId);
    }

    public QQToken getQQToken() {
        return token;
    }
}
