/*
 * Receives the save response on the main thread and turns it into calls on the presenter's view.
 */
package com.ixlator.notice.pushnotice;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeEntity;
import com.ixlator.utils.ErrorHandler;

import rx.Subscriber;

class SaveNoticeSubscriber extends Subscriber<BaseResponse> {

    final PushNoticePresenterImpl presenter;

    SaveNoticeSubscriber(final PushNoticePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(final BaseResponse response) {
        handleResponse(response);
    }
    @Override
    public void onCompleted() {
        Log.d("sss", "ssss");
    }

    @Override
    public void onError(final Throwable e) {
        // Any transport or parsing failure becomes code 1001, which showError displays in the
        // error view.
        presenter.view.showError(1001);
    }

    @SuppressWarnings("unchecked")
    public void handleResponse(final BaseResponse response) {
        final NoticeEntity notice = (NoticeEntity) response.getData();
        // A response without data produces no view call, so the loading dialog is left as it is.
        if (notice != null) {
            int pushState = notice.getFlag();
            switch (pushState) {
                case 0: // 成功
                    presenter.view.showSuccess(notice);
                    break;
                // Any nonzero flag hides the loading dialog and lets ErrorHandler act on the flag
                // value, without calling showError.
                default:
                    presenter.view.hideLoading();
                    ErrorHandler.handle(pushState);
                    break;
            }
        }
    }



}
