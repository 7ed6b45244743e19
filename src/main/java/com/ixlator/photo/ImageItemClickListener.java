/*
 * Routes taps on PhotoGridFragment's grid either to the camera or to image selection. The position
 * passed to selectImageFromGrid is the one fixed at construction, not the tapped cell's position.
 */
package com.ixlator.photo;

import android.view.View;
import android.widget.AdapterView;

import com.ixlator.photo.model.ImageItem;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoGridFragment fragment;
    final int position;

    ImageItemClickListener(PhotoGridFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
        // With the camera tile shown, cell 0 launches the camera and later cells map to adapter
        // items at the same index. Without the tile, every cell is an image.
        if (this.fragment.imageAdapter.isShowCamera()) {
            if (position1 == 0) {
                this.fragment.showCameraAction();
            } else {
                ImageItem imageitem = (ImageItem) parent.getAdapter().getItem(position1);
                this.fragment.selectImageFromGrid(imageitem, this.position);
            }
        } else {
            ImageItem imageitem1 = (ImageItem) parent.getAdapter().getItem(position1);
            this.fragment.selectImageFromGrid(imageitem1, this.position);
        }
    }
}
