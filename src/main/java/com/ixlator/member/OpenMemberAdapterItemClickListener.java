/*
 * Row click handler: it marks its fixed position as selected, reports it to the adapter's item
 * listener, and refreshes the whole list.
 */
package com.ixlator.member;

import android.view.View;

class OpenMemberAdapterItemClickListener implements View.OnClickListener {
  private final OpenMemberAdapter adapter;

  private final int position;

  private final OpenMemberAdapter.ViewHolder holder;

  OpenMemberAdapterItemClickListener(OpenMemberAdapter adapter, int position,
      OpenMemberAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The position is fixed when the listener is created, so a listener made for row 2 always
    // reports 2.
    this.adapter.selectedPosition = position;
    adapter.itemClickListener.onItemClick(this.holder.mLl, position);
    this.adapter.notifyDataSetChanged();
  }
}
