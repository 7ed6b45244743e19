/*
 * Types the update-check reply as UpdateEntity, matching the cast in UpdateSubscriber.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.UpdateEntity;

class UpdateResponse extends BaseResponse<UpdateEntity> {
    final HomePagePresenter presenter;

    UpdateResponse(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
}
