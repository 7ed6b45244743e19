/*
 * Records the tapped cycle index on the activity, then lets the activity update its selection for
 * that cycle.
 */
package com.ixlator.member;

import android.view.View;

class SelectItemClickListener implements OnItemClickListener2 {
  private final OpenMemberActivity activity;

  SelectItemClickListener(OpenMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.cycleIndex=position;
    //选择的周期改变
    activity.selectCycle(position);
  }
}
