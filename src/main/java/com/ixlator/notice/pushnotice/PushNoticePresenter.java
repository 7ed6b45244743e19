/*
 * Contract the fragment calls: saveNotice posts a notice and reports through the callback, and
 * retry hands control back to the view so it can resubmit.
 */
package com.ixlator.notice.pushnotice;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface PushNoticePresenter extends BasePresenter {

    void saveNotice(String token, String title, String outline, String content, String member, String roleId, RequestCallback callback);

    void retry();
}
