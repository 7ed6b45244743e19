/*
 * Binds firm entries to list_item_firm rows. Each row shows the name and the province followed by
 * the city. It also registers the child_list_item_click view, so taps on it reach the fragment's
 * item-child listener.
 */
package com.ixlator.enterprise.firmlist;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.FirmEntity;

public class FirmListAdapter extends BaseQuickAdapter<FirmEntity, BaseViewHolder> {
   public FirmListAdapter(RecyclerView recyclerView) {
      super(R.layout.list_item_firm, null);
   }

   protected void bindItem(BaseViewHolder helper, FirmEntity item) {
      ImageView imageView = helper.getView(R.id.shop_img);
      TextView tv_hotel_name = helper.getView(R.id.tv_hotel_name);
      TextView tv_hotel_address = helper.getView(R.id.tv_hotel_address);
      tv_hotel_name.setText(item.getName());
      // Province and city are joined with no separator, e.g. "Zhejiang" and "Hangzhou" give
      // "ZhejiangHangzhou".
      tv_hotel_address.setText(item.getProvince() + item.getCity());
      helper.addOnClickListener(R.id.child_list_item_click);
   }

   @Override
   protected void convert(BaseViewHolder baseViewHolder, FirmEntity firmEntity) {
      bindItem(baseViewHolder, firmEntity);
   }
}
