/*
 * Handles taps in the folder list. It marks the tapped row as selected at once, then posts a
 * FolderSelectRunnable 100 ms later on a new Handler, and that runnable switches the grid's
 * contents.
 */
package com.ixlator.photo;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoGridFragment fragment;

    FolderItemClickListener(PhotoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.folderAdapter.setSelectIndex(position);
        (new Handler()).postDelayed(new FolderSelectRunnable(this, position, parent), 100L);
    }
}
