/*
 * Response type passed to the save-task POST, typed to MyPushTaskEntity so the reply's data is
 * read as that entity; it keeps its presenter.
 */
package com.ixlator.pushtask.task;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MyPushTaskEntity;

class SaveTaskCallback extends BaseResponse<MyPushTaskEntity> {
    final PushTaskPresenter presenter;

    SaveTaskCallback(PushTaskPresenter presenter) {
        this.presenter = presenter;
    }
}
