/*
 * Opens the join screen when a row's child click view is tapped. It passes the firm's name and id,
 * plus the user name and phone from the fragment's arguments, then finishes the list activity.
 * Plain row taps do nothing.
 */
package com.ixlator.enterprise.firmlist;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.enterprise.joinfirm.JoinFirmActivity;
import com.ixlator.entity.FirmEntity;

class FirmListItemClickListener extends OnItemClickListener {
   final FirmListFragment fragment;

   FirmListItemClickListener(FirmListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      super.onItemChildClick(adapter, view, position);

      // position indexes the adapter's data, which holds the rows the fragment appended.
      FirmEntity firmEntity = (FirmEntity) adapter.getData().get(position);
      Intent intent = new Intent(fragment.getContext(), JoinFirmActivity.class);
      intent.putExtra("firmname", firmEntity.getName());
      intent.putExtra("hotel_id", firmEntity.getId());
      // A missing argument is passed on as a null extra.
      intent.putExtra("userName", fragment.getArguments().getString("userName"));
      intent.putExtra("userPhone", fragment.getArguments().getString("userPhone"));
      fragment.startActivity(intent);
      fragment.getActivity().finish();
   }
}
