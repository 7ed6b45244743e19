/*
 * Response type for the logout request that fixes its payload to BaseEntity and holds the calling
 * presenter.
 */
package com.ixlator.setting;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.BaseEntity;

class LogoutResponse extends BaseResponse<BaseEntity>
{
  final LogoutPresenter logoutPresenter;

  LogoutResponse(LogoutPresenter paramLogoutPresenter)
  {
    this.logoutPresenter = paramLogoutPresenter;
  }
}
