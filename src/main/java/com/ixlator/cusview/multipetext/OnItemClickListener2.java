/*
 * Receives the tapped tag view and its index in the item list.
 */
package com.ixlator.cusview.multipetext;

import android.view.View;

/**
 * 点击事件,请注意，这里的int为项目的下标
 */

public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
