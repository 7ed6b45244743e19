/*
 * Builds and shows a plain Dialog from layout_consult_dialog and keeps it in a static field. The
 * package's click listeners read that field to close it: CallClickListener on the call text,
 * CancelClickListener on the cancel button and DismissClickListener on the root view. Each call to
 * show creates a new dialog and overwrites the field.
 */
package com.ixlator.cusview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixlator.R;

public class DialogHelper {

    /**
     * Shared package-wide. It holds the dialog from the most recent show, or null before the first
     * call.
     */
    static Dialog dialog = null;

    public static void show(Context context) {

        dialog = new Dialog(context, R.style.MyDialogTheme);

        View mView = LayoutInflater.from(context).inflate(R.layout
                .layout_consult_dialog, null);

        dialog.setContentView(mView);
        TextView consultTv = (TextView) mView.findViewById(R.id.consult_dialog_call);
        Button cancelBtn = (Button) mView.findViewById(R.id.consult_dialog_cancel);
        consultTv.setOnClickListener(new CallClickListener(context));
        // A tap anywhere on the root view that is not handled by a child listener closes the
        // dialog.
        mView.setOnClickListener(new DismissClickListener());
        cancelBtn.setOnClickListener(new CancelClickListener());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        // The user can close the dialog with back or with a touch outside it, as well as through
        // the buttons.
        dialog.setCanceledOnTouchOutside(true);

        dialogWindow.setWindowAnimations(R.style.MyDialogTheme_2);

        dialog.show();
    }

    /**
     * A null check makes this do nothing if show has never run.
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
