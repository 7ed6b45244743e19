/*
 * Runs when the score dialog closes. A test practice opens the test score screen with the group id
 * and the elapsed time taken from the bottom view's timer, and any other type opens the plain
 * score screen. Request codes 1012 and 1011 let the fragment's onActivityResult decide whether to
 * restart as a practice or a test.
 */
package com.ixlator.answerprac;

import android.content.Intent;

import com.ixlator.answerprac.pracscore.PracScoreActivity;
import com.ixlator.answerprac.practestscore.PracTestScoreActivity;
import com.ixlator.cusview.dialog.CloseListener;
import com.ixlator.utils.StringUtils2;

class ScoreDialogCallback implements CloseListener {
    final AnsPracFragment fragment;

    ScoreDialogCallback(AnsPracFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        if (!StringUtils2.isEmpty(fragment.practiceType) && "TEST".equals(fragment.practiceType)) {
            Intent intent = new Intent(fragment.getActivity(), PracTestScoreActivity.class);
            intent.putExtra("pracgroupid", fragment.topicGroupId);
            intent.putExtra("practesttime", fragment.mCusAnsIntegralView.stopTiming());
            fragment.startActivityForResult(intent, 1012);
        } else {
            Intent intent = new Intent(fragment.getActivity(), PracScoreActivity.class);
            intent.putExtra("pracgroupid", fragment.topicGroupId);
            fragment.startActivityForResult(intent, 1011);
        }
    }
}
