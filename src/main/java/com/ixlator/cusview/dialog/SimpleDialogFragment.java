/*
 * Two-button notice built from dialog_simple, with a shake animation and no callback interface.
 * The left and right buttons both just close the dialog. The icon is registered as well, but it
 * falls to the default branch, which does nothing, so tapping it leaves the dialog open. The title
 * keeps whatever the layout defines.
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

/**
 * 简单提示框
 */
public class SimpleDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * setStyle runs before the dialog is built, and a fade transition is requested from the
     * attached host activity.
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
        // The animated view only animates; it has no click listener in this class.
        animatedView.startAnimation(animation);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        iconView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Both buttons give the same result. The default case, which the icon reaches, leaves the
        // dialog showing.
        switch (v.getId()) {
            case R.id.simple_left:
                dismiss();
                break;
            case R.id.simple_right:
                dismiss();
                break;
            default:
                break;
        }
    }
}
