/*
 * Rx subscriber for the submit call that reports to the presenter's view. Any emitted item,
 * whatever it contains, leads to onAnswerSubmitted with null, and a stream error becomes
 * onError(-1).
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsSubmitEntity;

import rx.Subscriber;

class AnswerSubmitSubscriber extends Subscriber {

    final AnsPracPresenterImpl presenter;

    AnswerSubmitSubscriber(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }

	@SuppressWarnings("unchecked")
	public void onNext(Object object) {
        handleResponse((BaseResponse<AnsSubmitEntity>) object);
    }
	
	public void onCompleted() {
    }
    
    public void onError(Throwable e) {
        presenter.view.onError(-1);
    }
    
    public void handleResponse(BaseResponse<AnsSubmitEntity> response) {
        // The response body is not read; reaching onNext alone counts as submitted.
        presenter.view.onAnswerSubmitted(null);
    }
    
}
