/*
 * Menu click handler that ends PracScoreActivity with result code 1012, the value the caller
 * receives instead of the continue button's 1011.
 */
package com.ixlator.answerprac.pracscore;

import android.view.View;

class ResultClickListener implements View.OnClickListener {

    final PracScoreActivity activity;

    ResultClickListener(PracScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1012);
        activity.finish();
    }

}
