/*
 * Receives the firm update result on the main thread and reports it to the presenter's view.
 */
package com.ixlator.enterprise.editfirm;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.FirmEntity;

import rx.Subscriber;

class FirmSaveSubscriber extends Subscriber {
    final EditFirmPresenterImpl presenter;

    FirmSaveSubscriber(EditFirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        Log.d("sss", "ssss");
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(1001);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    /**
     * No data gives -1, a nonzero flag is passed on as the error code, and only flag 0 counts as
     * saved; for example, flag 1 sends the user to login.
     */
    public void handleResponse(BaseResponse response) {
        FirmEntity data = (FirmEntity) response.getData();
        if (data == null) {
            presenter.view.showError(-1);
            return;
        }
        int flag = data.getFlag();
        if (flag != 0) {
            presenter.view.showError(flag);
            return;
        }
        presenter.view.onFirmSaved(data);
    }
}
