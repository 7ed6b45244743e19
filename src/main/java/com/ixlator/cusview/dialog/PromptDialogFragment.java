/*
 * Prompt dialog on the shared dialog_action layout, with the shake animation and a prompt title
 * from resources. A tap on R.id.right calls PromptListener.onPrompt, when a listener is present,
 * and then closes the dialog. The icon, the secondary text and the animated view only close it.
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

public class PromptDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The no-title-bar theme has to be set before the dialog is created. The host activity gets a
     * fade transition.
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
        // The same view ids as the other dialog_action dialogs are used, so the onClick switch
        // relies on R.id.right being the confirm view.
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

        // The title text is fixed; this class has no setter for it.
        titleView.setText(getString(R.string.text_dialog_prompt_text));

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Every tap closes the dialog. Only R.id.right also triggers the callback first.
        switch (v.getId()) {
            case R.id.right:
                if (listener != null) {
                    listener.onPrompt();
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    PromptListener listener;

    /**
     * A null argument is ignored, so an earlier listener is kept.
     */
    public void setListener(PromptListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
