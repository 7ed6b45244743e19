/*
 * BaseEntity-typed response object handed to the save-member post call; it only keeps the
 * presenter.
 */
package com.ixlator.phonesearch.editmember;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class SaveMemberResponse extends BaseResponse<BaseEntity> {
    final EditMemberPresenter2 presenter;

    SaveMemberResponse(EditMemberPresenter2 presenter) {
        this.presenter = presenter;
    }

}
