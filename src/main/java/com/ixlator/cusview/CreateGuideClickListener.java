/*
 * Hides the create guide on a tap; unlike AnswerGuideClickListener, it stores nothing in
 * preferences.
 */
package com.ixlator.cusview;

import android.view.View;

/**
 * A tap hides the create guide.
 */
class CreateGuideClickListener implements View.OnClickListener {
    final CreateGuideView view;

    CreateGuideClickListener(CreateGuideView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
