/*
 * Callback pair a picker host implements: one method for a file captured by the camera, one for a
 * path chosen in the gallery.
 */
package com.ixlator.photo;

import java.io.File;

public interface ImageSelectionListener {

    void onPhotoTaken(File photo);

    void onPhotoSelected(String path);

}
