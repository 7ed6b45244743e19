package com.ixlator.notice.contentnotice;

import com.ixlator.base.BaseView;
import com.ixlator.entity.NoticeContentEntity;

/**
 * Results always come back on the main thread.
 */
public interface ConNoticeView extends BaseView<ConNoticePresenter> {
    /**
     * -1 means no data, 1001 a network error, other values are server flags.
     */
    void showError(int errorType);
    void showFirstPage(NoticeContentEntity data);
    void showNextPage(NoticeContentEntity data);
}
