/*
 * Callbacks the presenter's subscriber uses: showSuccess for flag 0, showError with a code, and
 * retry to resubmit.
 */
package com.ixlator.notice.pushnotice;

import com.ixlator.base.BaseView;
import com.ixlator.entity.NoticeEntity;

public interface PushNoticeView extends BaseView<PushNoticePresenter>{

    void showSuccess(NoticeEntity call);

    void showError(int i);

    void retry();
}
