/*
 * Reports the view and adapter position of a tapped list item to the screen.
 */
package com.ixlator.member;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}
