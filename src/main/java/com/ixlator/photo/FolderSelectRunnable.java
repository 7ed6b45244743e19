/*
 * Applies a folder choice to the photo grid after the popup has closed. Row 0 reloads every image
 * through loader 0 with the fragment's loader callback. Any other row shows that folder's images
 * straight from the tapped adapter item. Both paths end by scrolling the grid back to its top.
 */
package com.ixlator.photo;

import android.widget.AdapterView;

import com.ixlator.R;
import com.ixlator.photo.model.FolderItem;

class FolderSelectRunnable implements Runnable {
    final FolderItemClickListener outer;
    final int position;
    final AdapterView adapterView;

    FolderSelectRunnable(FolderItemClickListener outer, int position, AdapterView adapterView) {
        this.outer = outer;
        this.position = position;
        this.adapterView = adapterView;
    }

    public void run() {
        this.outer.fragment.folderPopupWindow.dismiss();
        // Position 0 is the all-photos entry. Restarting loader 0 repopulates the grid through the
        // fragment's loader callback, and the camera tile follows shouldShowCamera.
        if (this.position == 0) {
            this.outer.fragment.getActivity().getSupportLoaderManager().restartLoader(0, null, this.outer.fragment.loaderCallback);
            this.outer.fragment.categoryText.setText(R.string.folder_all);
            if (this.outer.fragment.shouldShowCamera()) {
                this.outer.fragment.imageAdapter.setShowCamera(true);
            } else {
                this.outer.fragment.imageAdapter.setShowCamera(false);
            }
        } else {
            // A null item leaves the grid's data and title unchanged, but the camera tile is still
            // hidden below.
            FolderItem folder = (FolderItem) this.adapterView.getAdapter().getItem(this.position);
            if (null != folder) {
                this.outer.fragment.imageAdapter.setData(folder.images);
                this.outer.fragment.categoryText.setText(folder.name);
                // Paths already chosen in resultList are reapplied, so they stay marked among the
                // new folder's images.
                if (this.outer.fragment.resultList != null && this.outer.fragment.resultList.size() > 0) {
                    this.outer.fragment.imageAdapter.setDefaultSelected(this.outer.fragment.resultList);
                }
            }

            this.outer.fragment.imageAdapter.setShowCamera(false);
        }

        // Scrolls to the first cell, so the newly loaded list starts at the top rather than at the
        // old scroll offset.
        this.outer.fragment.gridView.smoothScrollToPosition(0);
    }
}
