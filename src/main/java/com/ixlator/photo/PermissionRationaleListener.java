/*
 * Positive-button listener for the activity's rationale dialog. On click it calls
 * ActivityCompat.requestPermissions with the stored permission and request code, so the answer
 * arrives in PhotoSelectorActivity.onRequestPermissionsResult and the request code selects the
 * branch there.
 */
package com.ixlator.photo;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class PermissionRationaleListener implements DialogInterface.OnClickListener {
    final PhotoSelectorActivity activity;
    final String permission;
    final int requestCode;

    PermissionRationaleListener(PhotoSelectorActivity activity, String permission, int requestCode) {
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(this.activity, new String[]{this.permission}, this.requestCode);
    }
}
