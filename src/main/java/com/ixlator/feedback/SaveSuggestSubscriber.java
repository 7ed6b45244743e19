/*
 * Receives the save-suggestion reply and turns it into a view callback: a flag of zero means
 * success, while any other flag or a stream error means failure.
 */
package com.ixlator.feedback;

import android.util.Log;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

import rx.Subscriber;

class SaveSuggestSubscriber extends Subscriber {
    final FeedBackPresenterImpl presenter;

    SaveSuggestSubscriber(FeedBackPresenterImpl pPresenter) {
        presenter=pPresenter;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onCompleted() {
        Log.d("sss","ssss");
    }

    @Override
    public void onError(Throwable e) {
            // A stream error is reported with the fixed code 1001.
            presenter.view.onSubmitError(1001);
    }

    public void handleResponse(BaseResponse response) {
        BaseEntity baseEntity= (BaseEntity) response.getData();
        // When the response has no data, neither view callback runs.
        if (baseEntity!=null){
            int flag=baseEntity.getFlag();
            if (flag==0){
                presenter.view.onSubmitSuccess(baseEntity);
            }else {
                presenter.view.onSubmitError(flag);
            }
        }

    }
}
