/*
 * Presenter contract for the notice list: one paged load whose result is reported through a
 * callback.
 */
package com.ixlator.notice.mypushnotice;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface MyNoticePresenter extends BasePresenter{
    void loadNotices(String token, String noticeType,int currentPage,int  pageSize, RequestCallback requestCallback);
}
