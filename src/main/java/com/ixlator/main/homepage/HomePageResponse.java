/*
 * Types the home-page reply as HomePageEntity; HomePageSubscriber casts getData() to that type, so
 * both must change together.
 */
package com.ixlator.main.homepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.HomePageEntity;

class HomePageResponse extends BaseResponse<HomePageEntity> {
    final HomePagePresenter presenter;

    HomePageResponse(HomePagePresenter presenter) {
        this.presenter = presenter;
    }
}
