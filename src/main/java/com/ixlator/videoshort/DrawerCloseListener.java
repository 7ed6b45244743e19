/*
 * Menu-click callback given to each department drop-down. When a menu item is selected, it removes
 * that item's highlight, closes the drawer, empties both filters and reloads from page one.
 */
package com.ixlator.videoshort;

import com.ixlator.cusview.MenuListener;

class DrawerCloseListener implements MenuListener {
    final VideoListActivity activity;

    DrawerCloseListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick() {
        if (activity.selectedView != null) {
            activity.setMenuItemSelected(activity.selectedView, false);
            activity.mActVideoListDrawer.closeDrawers();

            activity.labelId = "";
            activity.departmentId = "";
            activity.onRefresh();
        }
    }
}
