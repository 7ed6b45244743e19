/*
 * Closes the dialog held in DialogHelper's static field and then, only if CALL_PHONE is granted,
 * starts a direct call to a fixed tel: number through the stored context. If the permission is
 * missing, the tap just closes the dialog and places no call.
 */
package com.ixlator.cusview.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;

final class CallClickListener implements View.OnClickListener {

    final Context context;

    CallClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        // The dialog is closed before the permission check, so it closes whether or not a call
        // starts.
        DialogHelper.dialog.dismiss();
        Uri data = Uri.parse("tel:0000-00000000");

        Intent callIntent = new Intent(Intent.ACTION_CALL, data);

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {


            context.startActivity(callIntent);

        }
    }
}
