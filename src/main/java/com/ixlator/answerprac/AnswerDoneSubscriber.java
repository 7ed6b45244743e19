/*
 * Rx subscriber that turns each emitted response into a callback on the presenter's view. A
 * non-null entity with flag 0 triggers onPracticeDone, any stream error reports code -1, and every
 * other response is dropped without a callback.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsDoneEntity;

import rx.Subscriber;

class AnswerDoneSubscriber extends Subscriber {

    final AnsPracPresenterImpl presenter;

    AnswerDoneSubscriber(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
	public void onNext(Object object) {
        // The cast is unchecked, so an item of any other type fails here with ClassCastException.
        handleResponse((BaseResponse<AnsDoneEntity>) object);
    }
	
	public void onCompleted() {
    }
    
    public void onError(Throwable e) {
        presenter.view.onError(-1);
    }
    
    public void handleResponse(BaseResponse<AnsDoneEntity> response) {
		AnsDoneEntity ansDoneEntity = response.getData();
		if(ansDoneEntity != null && ansDoneEntity.getFlag() == 0){
			presenter.view.onPracticeDone(ansDoneEntity);
		}
    }
    
}
