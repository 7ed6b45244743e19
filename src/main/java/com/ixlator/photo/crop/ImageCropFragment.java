/*
 * Crops in two decode passes. The first reads only the picture's size; the second decodes it
 * subsampled toward MAX_SIDE. Then the centred square is cut, shrunk if it is still larger than
 * MAX_SIDE, and saved. onClick drives this and shows a toast instead of calling the host when
 * nothing comes back.
 */
package com.ixlator.photo.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixlator.R;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.videoutils.ErrorLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture of the "iamge" argument in a square frame; OK writes the square's part (the
 * middle square of the picture, at most 480 px a side) to a JPEG in the temp dir and hands its
 * path to the host's ImageCropCallback; cancel closes the crop.
 */
public class ImageCropFragment extends Fragment implements View.OnClickListener {
    private static final int MAX_SIDE = 480;
    private String imagePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_crop, container, false);
        imagePath = getArguments().getString("iamge");
        ImageView clipView = (ImageView) view.findViewById(R.id.clipViewLayout);
        // The height is set to the screen width, so with a view that fills the width the frame is
        // square.
        clipView.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        Glide.with(this).load(new File(imagePath)).centerCrop().into(clipView);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.bt_ok).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            // Cancel only removes this fragment; the host is not called.
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        File out = cropSquare();
        if (out == null) {
            ToastUtils.show(getActivity(), "图片读取失败");
        } else {
            ((ImageCropCallback) getActivity()).onCropConfirmed(out.getAbsolutePath());
        }
    }

    /**
     * Returns null when the file cannot be opened. The stream is closed either way.
     */
    private Bitmap decode(BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(imagePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private File cropSquare() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: it returns no bitmap but fills outWidth and outHeight.
        decode(options);
        // Integer division of the shorter side by 480, at least 1. A 960x1280 picture gives 2 and
        // decodes at 480x640; anything under 960 px on its short side decodes at full size.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / MAX_SIDE);
        options.inJustDecodeBounds = false;
        Bitmap source = decode(options);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the square. For 480x640 the 480 px square starts at (0, 80).
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // Only shrinks; smaller squares keep their size.
        if (side > MAX_SIDE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
        }
        File dir = ChannelUtils.getTempDir();
        dir.mkdirs();
        File out = new File(dir, "icon_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream stream = new FileOutputStream(out);
            // Written as JPEG at quality 90. On failure null is returned, and onClick shows the
            // read-failure toast.
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            return out;
        } catch (IOException e) {
            ErrorLogger.log("crop failed: " + imagePath, e);
            return null;
        }
    }
}
