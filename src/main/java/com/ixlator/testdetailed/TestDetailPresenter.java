/*
 * Presenter contract for the exam detail screen: one paged load that reports through a
 * RequestCallback.
 */
package com.ixlator.testdetailed;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface TestDetailPresenter extends BasePresenter {
    void loadExamDetails(String token, String examPushId, int currentPage, int pageSize,
                        RequestCallback listener);
}
