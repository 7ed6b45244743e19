package com.ixlator.cusview;

import android.view.View;

import com.ixlator.utils.AppPreferences;

/**
 * A tap hides the answer guide and remembers it, so the guide is not shown again.
 */
class AnswerGuideClickListener implements View.OnClickListener {
    final AnswerGuideView view;

    AnswerGuideClickListener(AnswerGuideView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
        // The flag is saved at once, so it survives a restart.
        AppPreferences.getDefault().putBoolean("answer_guide", true);
    }
}
