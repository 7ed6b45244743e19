// Stand-in for com.tencent.tauth.IUiListener (Tencent Open SDK, not served by any registry): the answer to a share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
