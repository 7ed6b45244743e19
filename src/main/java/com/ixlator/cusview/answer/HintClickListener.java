/*
 * Handles taps on a page's hint button. When the page has a listener, it hides the hint area and
 * reports the topic number that setHintVisible stored.
 */
package com.ixlator.cusview.answer;

import android.view.View;

class HintClickListener implements View.OnClickListener {

    final CusAnswerView answerView;

    HintClickListener(CusAnswerView view) {
        this.answerView = view;
    }

    @Override
    public void onClick(View view) {
        if (answerView.listener!=null){
            answerView.hintLayout.setVisibility(View.GONE);
            answerView.listener.onHintClick(answerView.position);
        }
    }
}
