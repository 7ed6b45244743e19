package com.ixlator.photo.crop;

/**
 * Told the path of the cropped picture when the crop is confirmed.
 */
public interface ImageCropCallback {
    /**
     * croppedPath is the absolute path of a JPEG in the temp dir.
     */
    void onCropConfirmed(String croppedPath);
}
