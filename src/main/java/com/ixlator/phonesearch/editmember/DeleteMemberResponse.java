/*
 * BaseEntity-typed response object handed to the delete-member post call; it only keeps the
 * presenter.
 */
package com.ixlator.phonesearch.editmember;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class DeleteMemberResponse extends BaseResponse<BaseEntity> {
    final EditMemberPresenter2 presenter;
    DeleteMemberResponse(EditMemberPresenter2 presenter) {
        this.presenter = presenter;
    }

}
