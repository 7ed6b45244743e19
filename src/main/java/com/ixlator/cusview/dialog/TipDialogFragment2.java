/*
 * Tip dialog on the shared dialog_action layout, with the shake animation and a fixed tip title
 * from resources. The string from setText is not shown; it is passed to TipListener.onTip when
 * R.id.right is tapped, and the dialog closes afterwards. Taps on the icon, the secondary text or
 * the animated view only close it. If setText was never called, onTip receives null.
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

public class TipDialogFragment2 extends DialogFragment implements View.OnClickListener {

    /**
     * The theme is applied before the dialog exists; the fade transition goes to the attached host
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
    private TextView titleView, secondaryView, confirmButton;
    private Animation animation;

    private String text = null;

    /**
     * The stored value is read at tap time, so it can be changed even after the view is shown.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_action, container);
        iconView = (ImageView) rootView.findViewById(R.id.image);
        titleView = (TextView) rootView.findViewById(R.id.title);
        secondaryView = (TextView) rootView.findViewById(R.id.secondary);
        confirmButton = (TextView) rootView.findViewById(R.id.right);
        animatedView = rootView.findViewById(R.id.animatedView);
        animation = AnimationLoader.load(getActivity(), R.anim.on_shake_2);
        animatedView.startAnimation(animation);
        secondaryView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        animatedView.setOnClickListener(this);

        // The displayed title is always the tip resource string and never the text field.
        titleView.setText(getString(R.string.text_dialog_tip_text));

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right:
                // The listener may be unset (never set, or lost when the fragment is recreated),
                // so it is only called when present.
                if (listener != null) {
                    listener.onTip(text);
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    TipListener listener;

    /**
     * A null argument is ignored, so an existing listener cannot be removed here.
     */
    public void setListener(TipListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
