package com.ixlator.pushtask.task;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * Presenter side of the push-task screen: sends the new task to saveTask.go.
 */
public interface PushTaskContract extends BasePresenter {
    void hideProgress();

    /**
     * day is a count of days, and otherId holds the recipients' role ids from AddPersonActivity.
     */
    void saveTask(String token, String name, String pushRemark, int day, int topicNum, int videoNum, int courseNum, String otherId, RequestCallback callback);
}
