/*
 * Toggles the folder popup from its trigger view. The popup is built lazily through
 * createPopupFolderList on first use, then shown or dismissed on each later click.
 */
package com.ixlator.photo;

import android.view.View;

class FolderToggleListener implements View.OnClickListener {
    final PhotoGridFragment fragment;

    FolderToggleListener(PhotoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.folderPopupWindow == null) {
            this.fragment.createPopupFolderList();
        }
        boolean flag = this.fragment.folderPopupWindow.isShowing();
        if (flag) {
            this.fragment.folderPopupWindow.dismiss();
        } else {
            this.fragment.folderPopupWindow.show();
            // The selected index is stepped back by one before setSelection, so index 3 scrolls
            // the list to row 2. Index 0 stays 0, because -1 is not a valid row.
            int i = this.fragment.folderAdapter.getSelectIndex();
            if (i != 0) {
                --i;
            }

            this.fragment.folderPopupWindow.getListView().setSelection(i);
        }
    }
}
