/*
 * Reacts to a package being picked: it records the index, resets the cycle choice, and asks the
 * presenter for that package's cycles.
 */
package com.ixlator.member;

import android.view.View;

import com.ixlator.utils.UserInfoHolder;

class PurchaseItemClickListener implements OnItemClickListener2 {
  private final OpenMemberActivity activity;

  PurchaseItemClickListener(OpenMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.suitIndex=position;
    //当前选择套餐变化时，周期重置为第一个
    activity.cycleIndex=0;
    //查询套餐下周期
    activity.presenter.loadMemberCycles(UserInfoHolder.getToken(),activity.suits.get(position).ID,activity);
  }
}
