package com.ixlator.answerprac.practestscore;

import android.content.Intent;

import com.ixlator.R;
import com.ixlator.answerprac.pracscore.PracScoreActivity;
import com.ixlator.utils.TimeUtils;

/**
 * Score of a practice done in TEST mode: the group result of "pracgroupid" like the practice score,
 * with the time taken ("practesttime", milliseconds) in the title.
 */
public class PracTestScoreActivity extends PracScoreActivity {

    private long testTime;

    @Override
    protected void handleIntent(Intent intent) {
        // The superclass reads the practice group first.
        super.handleIntent(intent);
        if (intent != null) {
            // A missing extra gives 0, shown as no time.
            testTime = intent.getLongExtra("practesttime", 0);
        }
    }

    @Override
    protected String getTitleText() {
        // BaseActivity calls this after handleIntent, so testTime is already set.
        return getString(R.string.prac_test_score_title, TimeUtils.formatTime((int) testTime));
    }
}
