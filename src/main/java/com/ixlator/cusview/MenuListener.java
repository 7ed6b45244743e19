package com.ixlator.cusview;

/**
 * Callback of the DropDownMenu's menu.
 */
public interface MenuListener {
    /**
     * No arguments: the listener only learns that the menu was clicked.
     */
    void onMenuClick();
}
