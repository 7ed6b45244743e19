/*
 * Same structure as the action prompt: it inflates dialog_action, starts the shake animation and
 * shows the choice text from resources as the title. A tap on R.id.right calls the ChoiceListener,
 * if one is present, and then closes the dialog. Any other registered view only closes it. The
 * listener is set from outside through setListener and is read at tap time.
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
 * 选择提示框
 */
public class ChoiceDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * setStyle has to run before the dialog is created for the no-title-bar theme to take effect.
     * The fade transition is applied to the attached host activity.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        // The same dialog_action layout and view ids as the other prompts are used here, so the
        // switch in onClick matches R.id.right.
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

        // Only this title string tells this dialog apart from the other prompts that share the
        // layout.
        titleView.setText(getString(R.string.text_dialog_choice_text));

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The callback fires before dismiss, so the ChoiceListener runs while the fragment is
        // still showing.
        switch (v.getId()) {
            case R.id.right:
                // The listener is set by the caller; it may be absent after recreation.
                if (listener != null) {
                    listener.onChoice();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    ChoiceListener listener;

    /**
     * A null argument leaves the current listener in place.
     */
    public void setListener(ChoiceListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
