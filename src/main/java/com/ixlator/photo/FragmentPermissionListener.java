/*
 * Dialog button listener that asks for one permission on the fragment's behalf. On click it calls
 * the fragment's requestPermissions with the stored permission and request code, so the result is
 * delivered to that fragment.
 */
package com.ixlator.photo;

import android.content.DialogInterface;

class FragmentPermissionListener implements DialogInterface.OnClickListener {
    final PhotoGridFragment fragment;
    final String permission;
    final int requestCode;

    FragmentPermissionListener(PhotoGridFragment fragment, String permission, int requestCode) {
        this.fragment = fragment;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.requestPermissions(new String[]{this.permission}, this.requestCode);
    }
}
