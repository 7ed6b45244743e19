package com.ixlator.pushtask.task;

import com.ixlator.base.BaseView;
import com.ixlator.entity.MyPushTaskEntity;

/**
 * View side of the push-task screen; showError takes the response flag (1001 when the request failed).
 */
public interface PushTaskView extends BaseView<PushTaskContract> {
    void hideProgress();

    void showError(int code);

    /**
     * Called with the saved task. The fragment then closes its activity.
     */
    void showSaveSuccess(MyPushTaskEntity entity);
}
