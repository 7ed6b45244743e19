/*
 * Attached to the toolbar navigation icon so that it behaves like the back key.
 */
package com.ixlator.answerprac;

import android.view.View;

/**
 * Forwards the toolbar navigation click to the presenter.
 */
class BackClickListener implements View.OnClickListener {
    final AnsPracActivity activity;

    BackClickListener(AnsPracActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is null until the activity's injection has run, and taps before then do
        // nothing.
        if (activity.presenter != null) {
            activity.presenter.handleBack();
        }
    }
}
