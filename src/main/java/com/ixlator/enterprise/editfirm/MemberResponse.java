/*
 * Response type for a member lookup that carries a MemberEntity and the edit-firm presenter it was
 * made for.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.MemberEntity;

class MemberResponse extends BaseResponse<MemberEntity> {

   final EditFirmPresenterImpl presenter;

   MemberResponse(EditFirmPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
