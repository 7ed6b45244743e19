/*
 * Response holder typed to PraResultEntity that keeps the PracScorePresenterImpl it was built for
 * and adds no behavior.
 */
package com.ixlator.answerprac.pracscore;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.PraResultEntity;

class PracResultResponse extends BaseResponse<PraResultEntity> {

    final PracScorePresenterImpl presenter;

    PracResultResponse(PracScorePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
