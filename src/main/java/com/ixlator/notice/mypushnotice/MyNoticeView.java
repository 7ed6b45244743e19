/*
 * View contract the presenter reports to: a loaded notice page or an error flag.
 */
package com.ixlator.notice.mypushnotice;

import com.ixlator.base.BaseView;
import com.ixlator.entity.NoticeEntity;

public interface MyNoticeView extends BaseView<MyNoticePresenter>{
    void showNotices(NoticeEntity noticeEntity);

    void showError(int flag);
}
