/*
 * Response type for the about request, fixing the payload to BaseEntity and holding the requesting
 * presenter.
 */
package com.ixlator.setting.aboutus;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class AboutusResponse extends BaseResponse<BaseEntity> {
    final AboutusPresenterImpl presenter;

    AboutusResponse(AboutusPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
