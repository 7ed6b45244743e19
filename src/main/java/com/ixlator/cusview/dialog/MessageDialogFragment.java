/*
 * Message dialog built from dialog_simple, with a shaking animation and a title text that the
 * caller can set. If no text is given, a resource string is used instead. The right button calls
 * the MessageListener and then closes the dialog; the left button and the icon only close it. The
 * animated view gets no click listener here.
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

public class MessageDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The theme is set before the dialog is built; the fade transition goes to the attached host
     * activity.
     */
    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Wallpaper_NoTitleBar);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private View rootView, animatedView;
    private ImageView iconView;
    private TextView titleView, leftButton, rightButton;
    private Animation animation;

    /**
     * Caller-supplied title, read in onCreateView. setText must therefore be called before the
     * view is created.
     */
    private String text = null;

    public void setText(String text) {
        this.text = text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_simple, container);
        iconView = (ImageView) rootView.findViewById(R.id.simple_image);
        titleView = (TextView) rootView.findViewById(R.id.simple_title);
        leftButton = (TextView) rootView.findViewById(R.id.simple_left);
        rightButton = (TextView) rootView.findViewById(R.id.simple_right);
        animatedView = rootView.findViewById(R.id.simple_animated_view);
        animation = AnimationLoader.load(getActivity(), R.anim.on_shake_2);
        animatedView.startAnimation(animation);

        // The fallback is written back into text, so a later rebuild of the view reuses the
        // resolved string.
        if (StringUtils2.isEmpty((CharSequence) text)) {
            text = getString(R.string.text_dialog_message_text);
        }
        titleView.setText(text);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        iconView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The left button is a plain cancel. Only the right button notifies the listener, and it
        // does so before dismiss.
        switch (v.getId()) {
            case R.id.simple_left:
                dismiss();
                break;
            case R.id.simple_right:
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

    MessageListener listener;

    /**
     * A null argument is ignored, so the listener cannot be cleared through this method.
     */
    public void setListener(MessageListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
