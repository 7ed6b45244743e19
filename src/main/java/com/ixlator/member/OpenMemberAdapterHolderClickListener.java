/*
 * Click handler bound to one adapter row. It records the selection, tells the adapter's item
 * listener, then redraws the list.
 */
package com.ixlator.member;

import android.view.View;

class OpenMemberAdapterHolderClickListener implements View.OnClickListener {
  private final OpenMemberAdapter adapter;

  private final int position;

  private final OpenMemberAdapter.ViewHolder holder;

  OpenMemberAdapterHolderClickListener(OpenMemberAdapter adapter, int position,
      OpenMemberAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The selection is stored before notifyDataSetChanged so the redraw sees the new
    // selectedPosition.
    this.adapter.selectedPosition = position;
    adapter.itemClickListener.onItemClick(this.holder.mLl, position);
    this.adapter.notifyDataSetChanged();
  }
}
