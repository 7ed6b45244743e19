package com.ixlator.feedback;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface FeedBackPresenter extends BasePresenter {
  /**
   * 提交反馈意见
   * @param content
   * @param contact
   * @param token
   * @param callback
   */
    void postFeedback(String content,String contact,String token,RequestCallback callback);
    /**
     * submit only asks the view to read its input; the view then calls postFeedback.
     */
    void submit();
}
