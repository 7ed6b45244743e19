/*
 * Dialog built from dialog_timed, with a fixed label, a title and two button labels that callers
 * can override through setters before the view is created. An empty override leaves the layout's
 * title, and for the buttons it falls back to resource strings. The right button calls
 * TimedListener.onConfirm and then closes the dialog. The left button, the icon and the animated
 * view only close it.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class TimedDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The theme is set before the dialog is created; the host activity is asked for a fade
     * transition.
     */
    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Wallpaper_NoTitleBar);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private View rootView, animatedView;
    private ImageView iconView;
    private TextView titleView, timerView, dismissButton, confirmButton;
    private Animation animation;

    /**
     * The three text fields start as null, so each one falls back until a setter gives it a
     * non-empty value.
     */
    private String titleText = null;

    private String leftText = null;

    private String rightText = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_timed, container);
        iconView = (ImageView) rootView.findViewById(R.id.timed_image);
        // titleView is bound to timed_content and timerView to timed_title, so setTitle text goes
        // into the content view.
        titleView = (TextView) rootView.findViewById(R.id.timed_content);
        timerView = (TextView) rootView.findViewById(R.id.timed_title);
        dismissButton = (TextView) rootView.findViewById(R.id.timed_left);
        confirmButton = (TextView) rootView.findViewById(R.id.timed_right);
        animatedView = rootView.findViewById(R.id.timed_animated_view);

        // A fixed literal; it does not change after the view is built.
        timerView.setText("20分");
        if (!StringUtils2.isEmpty((CharSequence) titleText)) {
            titleView.setText(titleText);
        }

        // The button labels always get a value: the caller's text if it is non-empty, otherwise
        // the resource string. The title has no such fallback.
        if (!StringUtils2.isEmpty((CharSequence) leftText)) {
            dismissButton.setText(leftText);
        } else {
            dismissButton.setText(getString(R.string.text_dialog_forbid));
        }

        if (!StringUtils2.isEmpty((CharSequence) rightText)) {
            confirmButton.setText(rightText);
        } else {
            confirmButton.setText(getString(R.string.text_dialog_confirm));
        }


        // The animation starts only after all texts are set, just before the listeners are
        // attached.
        animation = AnimationLoader.load(getActivity(), R.anim.on_shake_2);
        animatedView.startAnimation(animation);

        animatedView.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        iconView.setOnClickListener(this);

        return rootView;
    }


    /**
     * The setters store values that are read only in onCreateView, so calls made after the view
     * exists do not change the visible text.
     */
    public void setTitle(String titleText) {
        this.titleText = titleText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }


    @Override
    public void onClick(View v) {
        // The left button never notifies the listener. Any tap outside the two buttons also closes
        // the dialog.
        switch (v.getId()) {
            case R.id.timed_left:
                dismiss();
                break;
            case R.id.timed_right:
                // The listener runs before the dismiss.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    TimedListener listener;

    /**
     * A null argument is ignored, and the current listener is kept.
     */
    public void setListener(TimedListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
