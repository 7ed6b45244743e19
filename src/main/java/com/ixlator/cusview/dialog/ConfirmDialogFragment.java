/*
 * Confirmation dialog built from dialog_confirm, whose title, message and button label can be
 * overridden by setters. Each of the three texts is applied only when it is non-empty; otherwise
 * the text from the layout stays. onStart tints the dialog window with a translucent black
 * background. Only the confirm view has a click listener: it closes the dialog and then calls the
 * ConfirmListener.
 */
package com.ixlator.cusview.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlator.R;

/**
 * 确认提示框
 */
public class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * setStyle must come before the dialog exists; the fade transition is requested from the
     * attached host activity.
     */
    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Wallpaper_NoTitleBar);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onStart() {
        super.onStart();
        // An alpha of 70 out of 255 gives about 27% opacity (70 / 255 ≈ 0.27), so the screen
        // behind stays visible through a dark tint.
        int color = Color.argb(70, 0, 0, 0);//透明度值（值最小为0，最大255），r：红色值（值最小为0，最大255），g：绿色值（值最小为0，最大255），b：蓝色值（值最小为0，最大255）
        // The background is set in onStart because getDialog() returns the built dialog by that
        // point.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    private View rootView;
    private TextView titleView, messageView, confirmButton;
    private String title;
    private String message;
    private String buttonText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_confirm, container);
        titleView = (TextView) rootView.findViewById(R.id.confirm_title);
        messageView = (TextView) rootView.findViewById(R.id.message);
        confirmButton = (TextView) rootView.findViewById(R.id.confirm);

        // The title, message and button fields are read only here, so the setters take effect only
        // if they are called before the view is created.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            confirmButton.setText(buttonText);
        }

        confirmButton.setOnClickListener(this);

        return rootView;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other dialogs, this one closes first and notifies the listener afterwards.
        // Any id other than R.id.confirm does nothing.
        switch (v.getId()) {
            case R.id.confirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    ConfirmListener listener;

    /**
     * A null argument is ignored, and the previous listener is kept.
     */
    public void setListener(ConfirmListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
