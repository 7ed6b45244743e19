/*
 * Receives the exam detail response on the main thread and reports the outcome to the presenter's
 * view.
 */
package com.ixlator.testdetailed;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TestEntity;

import rx.Subscriber;

class ExamDetailSubscriber extends Subscriber {
    final TestDetailPresenterImpl presenter;

    ExamDetailSubscriber(TestDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse<TestEntity>) o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request is reported as error code -1, the same code used when the data body is
        // missing.
        presenter.view.showError(-1);
    }
    public void handleResponse(BaseResponse<TestEntity> response){
        TestEntity examDetails = response.getData();
        if(examDetails!=null){
            int flag = examDetails.getFlag();
            // Flag 0 means success and passes the entity on. Any other flag hides loading and
            // becomes the error code, so flag 1001 reaches showError(1001).
            if(flag==0){
                presenter.view.showExamDetails(examDetails);
            }else{
                presenter.view.hideLoading();
                presenter.view.showError(flag);
            }
        }else {
            presenter.view.showError(-1);
        }
    }
}
