/*
 * Response holder typed to AnsDoneEntity that keeps the AnsPracPresenterImpl it was built for and
 * adds no behavior of its own.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.AnsDoneEntity;

class AnswerDoneResponse extends BaseResponse<AnsDoneEntity> {

    final AnsPracPresenterImpl presenter;

    AnswerDoneResponse(AnsPracPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
