/*
 * Backs the picture grid. Positions shift by one when the camera cell is on, so position 1 maps to
 * images[0]. Selection is held as paths and checked against each cell's path when the cell is
 * drawn, so setDefaultSelected and setShowCamera both redraw the grid.
 */
package com.ixlator.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlator.R;
import com.ixlator.photo.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the picture grid; with the camera cell shown it comes first (its item is null).
 * Selected pictures are dimmed.
 */
class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private boolean showCamera;
    private List<ImageItem> images = new ArrayList<>();
    /**
     * Owned by the adapter: setDefaultSelected copies the given paths in, so later changes to the
     * caller's list show only after another call.
     */
    private final List<String> selected = new ArrayList<>();

    ImageGridAdapter(Context context, boolean showCamera) {
        this.context = context;
        this.showCamera = showCamera;
    }

    void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    boolean isShowCamera() {
        return showCamera;
    }

    void setData(List<ImageItem> images) {
        // Null becomes an empty list, so getCount and getItem never work on null.
        this.images = images != null ? images : new ArrayList<ImageItem>();
        notifyDataSetChanged();
    }

    void setDefaultSelected(ArrayList<String> paths) {
        selected.clear();
        selected.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 2 pictures with the camera on give 3 cells, with position 0 being the
        // camera.
        return images.size() + (showCamera ? 1 : 0);
    }

    @Override
    public ImageItem getItem(int position) {
        if (showCamera) {
            return position == 0 ? null : images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_photo_image, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.image);
        ImageItem item = getItem(position);
        // The name label shows only on the camera cell.
        view.findViewById(R.id.name).setVisibility(item == null ? View.VISIBLE : View.GONE);
        // The mask shows only on real pictures whose path is in the selection, with paths compared
        // by equals.
        view.findViewById(R.id.mask).setVisibility(item != null && selected.contains(item.path) ? View.VISIBLE : View.GONE);
        if (item == null) {
            // Cancels any load still pending on a recycled cell, so a picture meant for another
            // position cannot land in the camera cell.
            Glide.clear(image);
            image.setImageDrawable(null);
        } else {
            Glide.with(context).load(new File(item.path)).centerCrop().into(image);
        }
        return view;
    }
}
