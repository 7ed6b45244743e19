/*
 * Response type for the play-count request, typed to BaseEntity data and holding the reporter that
 * sent it.
 */
package com.ixlator.videoshort.playshort;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class PlayTimesResponse extends BaseResponse<BaseEntity> {

    final PlayTimesReporter presenter;

    PlayTimesResponse(PlayTimesReporter presenter) {
        this.presenter = presenter;
    }
}
