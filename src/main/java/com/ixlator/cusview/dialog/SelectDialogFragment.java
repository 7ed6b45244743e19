/*
 * Selection-confirm dialog on the shared dialog_action layout. setSelection stores an index and a
 * string, and a tap on R.id.right passes them unchanged to SelectListener.onSelect before closing.
 * The shown title is a fixed resource string; the stored string is not displayed. Other taps only
 * close the dialog.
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

public class SelectDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The theme must be applied before the dialog is created; the fade transition is requested on
     * the attached activity.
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
     * The defaults hold if setSelection is never called, so onSelect then receives 0 and null.
     */
    private int index = 0;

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

        // The title does not depend on the selection; it always comes from the select resource
        // string.
        titleView.setText(getString(R.string.text_dialog_select_text));

        return rootView;
    }

    /**
     * The values can be set before or after the view is created, because they are read only when
     * confirm is tapped. For example, setSelection(2, "B") followed by a confirm tap calls
     * onSelect(2, "B").
     */
    public void setSelection(int index, String str) {
        this.index = index;
        this.text = str;
    }

    @Override
    public void onClick(View v) {
        // The listener gets the current index and text before dismiss; every other registered view
        // only closes the dialog.
        switch (v.getId()) {
            case R.id.right:
                if (listener != null) {
                    listener.onSelect(index, text);
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    SelectListener listener;

    /**
     * A null argument leaves the existing listener unchanged.
     */
    public void setListener(SelectListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }
}
