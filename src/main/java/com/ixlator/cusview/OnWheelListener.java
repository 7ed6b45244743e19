/*
 * Callbacks through which a wheel reports an item's position and text.
 */
package com.ixlator.cusview;

public interface OnWheelListener{
     void onItemSelected(int position, String text);
     void onItemChanged(int position, String text);
}
