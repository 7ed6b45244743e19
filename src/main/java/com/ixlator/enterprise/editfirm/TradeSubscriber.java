/*
 * Turns a trade response for the edit-firm presenter into one view call. Status 200 reports a
 * successful verification, any other status is passed to showError as is, and a missing payload
 * becomes -1.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TradeTwoEntity;

import rx.Subscriber;

class TradeSubscriber extends Subscriber<BaseResponse<TradeTwoEntity>> {

   final EditFirmPresenterImpl presenter;

   TradeSubscriber(EditFirmPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onCompleted() {

   }

   @Override
   public void onError(Throwable e) {
      // Stream failures are reported with the fixed code 1001, whatever the exception.
      presenter.view.showError(1001);
   }

   @Override
   public void onNext(BaseResponse<TradeTwoEntity> response) {
      handleTradeResponse(response);
   }

   public void handleTradeResponse(BaseResponse<TradeTwoEntity> response) {
      TradeTwoEntity tradeTwoEntity = response.getData();
      if(tradeTwoEntity != null) {
         final int status = tradeTwoEntity.getStatus();
         if(status==200){
            presenter.view.onVerifySuccess();
         }else{
            presenter.view.showError(status);
         }
      } else {
         presenter.view.showError(-1);
      }
   }
}
