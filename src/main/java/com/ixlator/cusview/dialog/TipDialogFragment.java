/*
 * Full-screen confirm dialog with a title, a cancel button and a confirm button, shown with a
 * scale-in animation. Callers set the texts and the CloseListener before showing it, because
 * onCreateView reads them. An empty title keeps the layout's own text, and empty button texts fall
 * back to the default strings. Only the confirm button calls the listener; every click then
 * dismisses the dialog.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.common.AnimationLoader;
import com.ixlator.utils.StringUtils2;

public class TipDialogFragment extends DialogFragment implements View.OnClickListener {

    private View backgroundView;
    private ImageView iconView;
    private TextView titleView, cancelButton, confirmButton;
    private View rootView;
    private String titleText = null;
    private String cancelText = null;
    private String confirmText = null;
    private Animation animation;
    private int flags;
    /**
     * Set through setConfirmListener. While it is null, confirm simply closes the dialog.
     */
    CloseListener confirmListener;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Wallpaper_NoTitleBar);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_frags_tip, container);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
        titleView = (TextView) rootView.findViewById(R.id.title);
        cancelButton = (TextView) rootView.findViewById(R.id.btnCancel);
        confirmButton = (TextView) rootView.findViewById(R.id.btnConfirm);
        backgroundView = rootView.findViewById(R.id.root_view);
        // A null or empty title leaves whatever title the layout defines.
        if (!StringUtils2.isEmpty((CharSequence) titleText)) {
            titleView.setText(titleText);
        }
        if (!StringUtils2.isEmpty((CharSequence) cancelText)) {
            cancelButton.setText(cancelText);
        } else {
            // Empty cancel text falls back to the shared cancel string resource, and the same rule
            // applies to the confirm text below.
            cancelButton.setText(getString(R.string.text_cancel));
        }
        if (!StringUtils2.isEmpty((CharSequence) confirmText)) {
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setText(getString(R.string.text_confirm));
        }
        // The scale-in animation runs on the background view each time the view is created.
        this.animation = AnimationLoader
                .load(getActivity(), R.anim.scale_in);
        backgroundView.startAnimation(animation);
        backgroundView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Clicks on the icon and the background reach the default branch and close the dialog.
        iconView.setOnClickListener(this);
        return rootView;
    }

    /**
     * 标题
     */
    public void setTitleText(String titleText) {
        // Read only in onCreateView, so calling this after the view exists has no visible effect;
        // the same holds for the two button setters.
        this.titleText = titleText;
    }

    /**
     * 取消按钮文字
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /**
     * 确认按钮文字
     */
    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // The listener runs before dismiss, while the fragment is still attached.
                if (confirmListener != null) {
                    confirmListener.onClose();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    public void setConfirmListener(CloseListener confirmListener) {
        // Null is ignored, so any earlier listener is kept.
        if (confirmListener != null) {
            this.confirmListener = confirmListener;
        }
    }

}
