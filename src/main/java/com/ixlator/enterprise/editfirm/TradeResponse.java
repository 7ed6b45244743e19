/*
 * Response type for a trade request that carries a TradeTwoEntity and the edit-firm presenter it
 * was made for.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TradeTwoEntity;

class TradeResponse extends BaseResponse<TradeTwoEntity> {

   final EditFirmPresenterImpl presenter;

   TradeResponse(EditFirmPresenterImpl presenter) {
      this.presenter = presenter;
   }
}
