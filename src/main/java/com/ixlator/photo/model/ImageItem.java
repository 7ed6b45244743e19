package com.ixlator.photo.model;

/**
 * A picture on the device, by its file path.
 */
public class ImageItem {
    /**
     * The absolute file path; the grid matches selections by equals on it.
     */
    public final String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
