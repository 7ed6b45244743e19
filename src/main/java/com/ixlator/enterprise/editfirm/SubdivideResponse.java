/*
 * Response type for a subdivide lookup that carries a SubdivideEntity and the edit-firm presenter
 * it was made for.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.SubdivideEntity;

class SubdivideResponse extends BaseResponse<SubdivideEntity> {

   final EditFirmPresenterImpl presenter;

   SubdivideResponse(EditFirmPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
