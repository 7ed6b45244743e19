package com.ixlator.notice.contentnotice;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Both calls post the same form; only the view method that gets the result differs.
 */
public interface ConNoticePresenter extends BasePresenter {
    /**
     * currentPage counts from 1; readFlag is "Y" or "N".
     */
    void requestFirstPage(String userToken, String noticeId, String noticeType, String readFlag, int currentPage, int pageSize, RequestCallback callback);
    void requestNextPage(String userToken, String noticeId, String noticeType, String readFlag, int currentPage, int pageSize, RequestCallback callback);
}
