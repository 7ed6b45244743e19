/*
 * Receives a member response for the edit-firm presenter and turns it into one view call. A flag
 * of zero asks for verification; any other flag, or a missing payload, is shown as an error.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

import rx.Subscriber;

class MemberSubscriber extends Subscriber<BaseResponse<MemberEntity>> {

   final EditFirmPresenterImpl presenter;

   MemberSubscriber(EditFirmPresenterImpl presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onCompleted() {

   }

   @Override
   public void onError(Throwable e) {
      // Any failure in the stream is reported with the fixed code 1001, whatever the exception.
      presenter.view.showError(1001);
   }

   @Override
   public void onNext(BaseResponse<MemberEntity> response) {
      handleMemberResponse(response);
   }

   public void handleMemberResponse(BaseResponse<MemberEntity> response) {
      MemberEntity entity = response.getData();
      if(entity != null) {
         final int flag = entity.getFlag();
         if(flag==0){
            presenter.view.onVerificationNeeded();
         }else{
            presenter.view.showError(flag);
         }
      } else {
         // A response without data maps to -1, which keeps it apart from the flags the server
         // sends.
         presenter.view.showError(-1);
      }
   }
}
