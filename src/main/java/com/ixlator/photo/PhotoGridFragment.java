/*
 * Loads the device's image rows through a CursorLoader started in onActivityCreated, groups them
 * by parent directory and feeds the grid and folder adapters. Grid taps reach selectImageFromGrid
 * through ImageItemClickListener, which either passes the path to the host or toggles it in
 * resultList, the selection the grid dims. The camera path runs showCameraAction, then the
 * permission callback, then onActivityResult, which saves the bitmap and hands the file to the
 * host. The host activity must implement ImageSelectionListener, and the argument bundle must be
 * set before the view is created.
 */
package com.ixlator.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.photo.model.FolderItem;
import com.ixlator.photo.model.ImageItem;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.videoutils.ErrorLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of the device's pictures (newest first), the camera cell first when "show_camera" is set,
 * and a folder list under the footer's button. In single mode ("select_count_mode" 0) a tap hands
 * the picture's path to the host's ImageSelectionListener; a photo taken is handed over as a file.
 * Arguments: see PhotoSelectorActivity's EXTRA_* keys.
 */
public class PhotoGridFragment extends Fragment {
    /**
     * The two codes are distinct, so each callback acts only on its own request.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_CAMERA_PERMISSION = 110;

    FolderAdapter folderAdapter;
    ListPopupWindow folderPopupWindow;
    TextView categoryText;
    ImageGridAdapter imageAdapter;
    /**
     * Paths picked in multi mode. It is seeded from EXTRA_DEFAULT_LIST and reapplied to the grid
     * after each load, so a reload keeps the selection.
     */
    ArrayList<String> resultList = new ArrayList<>();
    GridView gridView;
    private View footer;
    private ImageSelectionListener listener;

    final LoaderManager.LoaderCallbacks<Cursor> loaderCallback = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Reads only the file path column, skips rows whose recorded size is 0 and sorts
            // newest first. This order is what gives each FolderItem its newest-first pictures.
            return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0", null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            if (cursor == null) {
                return;
            }
            List<ImageItem> images = new ArrayList<>();
            Map<String, FolderItem> folders = new LinkedHashMap<>();
            // Rewinds before iterating, because a cursor delivered again may no longer sit before
            // its first row.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                // The media store can still list files that have been deleted; these are dropped
                // from both the grid and the folders.
                if (!file.exists()) {
                    continue;
                }
                ImageItem image = new ImageItem(file.getAbsolutePath());
                images.add(image);
                File dir = file.getParentFile();
                // Keyed by absolute directory path, so two directories with the same name stay
                // separate folders. The LinkedHashMap keeps the order in which each folder's
                // newest picture appeared.
                FolderItem folder = folders.get(dir.getAbsolutePath());
                if (folder == null) {
                    folder = new FolderItem(dir.getName());
                    folders.put(dir.getAbsolutePath(), folder);
                }
                folder.images.add(image);
            }
            imageAdapter.setData(images);
            if (!resultList.isEmpty()) {
                // Pushed only when non-empty, since the adapter's own selection starts empty.
                imageAdapter.setDefaultSelected(resultList);
            }
            folderAdapter.setData(new ArrayList<>(folders.values()));
        }

        // Nothing to release: the adapters hold lists built from the cursor, not the cursor
        // itself.
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the host activity does not implement
        // ImageSelectionListener.
        listener = (ImageSelectionListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_grid, container, false);
        // getArguments must not be null here, because the fragment relies on its argument bundle
        // throughout.
        ArrayList<String> defaults = getArguments().getStringArrayList(PhotoSelectorActivity.EXTRA_DEFAULT_LIST);
        if (defaults != null) {
            resultList.addAll(defaults);
        }
        footer = view.findViewById(R.id.footer);
        categoryText = (TextView) view.findViewById(R.id.category_btn);
        categoryText.setOnClickListener(new FolderToggleListener(this));
        // The camera setting is read once here and fixed for this adapter.
        imageAdapter = new ImageGridAdapter(getActivity(), shouldShowCamera());
        folderAdapter = new FolderAdapter(getActivity());
        gridView = (GridView) view.findViewById(R.id.grid);
        gridView.setAdapter(imageAdapter);
        // The selection mode is read once; without the extra, the grid works in single mode.
        gridView.setOnItemClickListener(new ImageItemClickListener(this,
                getArguments().getInt(PhotoSelectorActivity.EXTRA_SELECT_COUNT_MODE, PhotoSelectorActivity.SELECT_MODE_SINGLE)));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the activity's loader manager with id 0, so an existing loader with that id is
        // reused rather than created again.
        getActivity().getSupportLoaderManager().initLoader(0, null, loaderCallback);
    }

    boolean shouldShowCamera() {
        // Defaults to true when the extra is absent.
        return getArguments().getBoolean(PhotoSelectorActivity.EXTRA_SHOW_CAMERA, true);
    }

    void createPopupFolderList() {
        folderPopupWindow = new ListPopupWindow(getActivity());
        folderPopupWindow.setAdapter(folderAdapter);
        folderPopupWindow.setWidth(ListPopupWindow.MATCH_PARENT);
        // The list takes five eighths of the screen height, for example 1200 px on a 1920 px
        // screen.
        folderPopupWindow.setHeight(getResources().getDisplayMetrics().heightPixels * 5 / 8);
        folderPopupWindow.setAnchorView(footer);
        // Modal, so a tap outside closes the list instead of reaching the grid below.
        folderPopupWindow.setModal(true);
        folderPopupWindow.setOnItemClickListener(new FolderItemClickListener(this));
    }

    /**
     * Takes a photo with the camera app (asking for the camera permission first); the photo comes
     * back in onActivityResult.
     */
    void showCameraAction() {
        // Without the permission nothing is launched. The method returns here and runs again from
        // onRequestPermissionsResult once the grant arrives.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // After an earlier denial, a dialog explains first. Its positive button gets
            // FragmentPermissionListener with the permission and REQUEST_CAMERA_PERMISSION.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.permission_rationale_dialog_title)
                        .setMessage(R.string.permission_rationale_camera)
                        .setPositiveButton(R.string.user_notice_confirm,
                                new FragmentPermissionListener(this, Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION))
                        .setNegativeButton(R.string.user_notice_cancel, null)
                        .create().show();
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks for a camera app first, because starting the intent with none would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            ToastUtils.show(getActivity(), "没有可用的相机");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant of this request retries. A denial, or an empty result from an interrupted
        // request, does nothing.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCameraAction();
        }
    }

    /**
     * The camera app returns the photo as a bitmap ("data"); it is saved to the temp dir.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no output file given in the intent, the camera app returns only a small bitmap
        // under "data". Any other request, a cancellation or a missing bitmap is ignored.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null
                || !(data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap)) {
            return;
        }
        File dir = ChannelUtils.getTempDir();
        dir.mkdirs();
        // Named by the current time in milliseconds, so successive photos get distinct files.
        File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            // Written as JPEG at quality 95. The listener is told only after the stream closes,
            // and a write failure is logged without any callback.
            FileOutputStream out = new FileOutputStream(photo);
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
            listener.onPhotoTaken(photo);
        } catch (IOException e) {
            ErrorLogger.log("photo not saved", e);
        }
    }

    /**
     * Single mode hands the path on; multi mode toggles the picture in resultList.
     */
    void selectImageFromGrid(ImageItem image, int mode) {
        // A null item, as the camera cell yields, is ignored.
        if (image == null) {
            return;
        }
        if (mode == PhotoSelectorActivity.SELECT_MODE_SINGLE) {
            listener.onPhotoSelected(image.path);
        } else {
            // remove returns false when the path was not selected, so each tap toggles it. For
            // example, with [a] selected, tapping a gives [] and tapping b gives [a, b].
            if (!resultList.remove(image.path)) {
                resultList.add(image.path);
            }
            // Copies the updated selection into the adapter, which redraws the masks.
            imageAdapter.setDefaultSelected(resultList);
        }
    }
}
