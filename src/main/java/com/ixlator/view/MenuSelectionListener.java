/*
 * Callbacks that receive the index of the released first-ring or second-ring item.
 */
package com.ixlator.view;

public interface MenuSelectionListener {
    void onOneItemSelected(int position);

    void onTwoItemSelected(int position);
}
