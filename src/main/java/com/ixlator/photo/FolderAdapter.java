/*
 * Feeds the folder popup list from the folders that the picture loader builds. Row 0 stands for
 * all pictures: it shows the summed picture count and borrows the first folder's newest picture as
 * its cover. Every later row maps to folders[position - 1]. selectIndex is an adapter position, so
 * 0 selects the all row, and each setter redraws the list.
 */
package com.ixlator.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlator.R;
import com.ixlator.photo.model.FolderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the folder list: "all pictures" first (its item is null), then each folder with its
 * cover and count; the selected row carries the indicator.
 */
class FolderAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setData replaces this list as a whole. It starts empty, so getCount is 1 before any load.
     */
    private List<FolderItem> folders = new ArrayList<>();
    private int selectIndex = 0;

    FolderAdapter(Context context) {
        this.context = context;
    }

    void setData(List<FolderItem> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public int getCount() {
        // One extra row for the all entry, so with no folders the list still has that single row.
        return folders.size() + 1;
    }

    @Override
    public FolderItem getItem(int position) {
        return position == 0 ? null : folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one, so every field below is set again for this
        // position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_photo_folder, parent, false);
        FolderItem folder = getItem(position);
        // Summed over every folder first so that row 0 shows the total. For example, folders of 3
        // and 5 pictures give 8 on row 0 and 3 on row 1.
        int count = 0;
        for (FolderItem f : folders) {
            count += f.images.size();
        }
        if (folder != null) {
            count = folder.images.size();
        } else if (!folders.isEmpty()) {
            // With no folders, row 0 keeps a null folder: its name still comes from the resource
            // and no cover is loaded.
            folder = folders.get(0);
        }
        ((TextView) view.findViewById(R.id.name)).setText(position == 0 ? context.getString(R.string.folder_all) : folder.name);
        ((TextView) view.findViewById(R.id.size)).setText(context.getString(R.string.photo_count, count));
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        if (folder != null && !folder.images.isEmpty()) {
            Glide.with(context).load(new File(folder.images.get(0).path)).centerCrop().into(cover);
        }
        // Set on every call because recycled rows may carry the indicator from another position.
        view.findViewById(R.id.indicator).setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
