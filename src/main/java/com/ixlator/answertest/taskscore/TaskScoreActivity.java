package com.ixlator.answertest.taskscore;

import com.ixlator.R;
import com.ixlator.answertest.testscore.TestScoreActivity;

/**
 * 任务成绩: the result of an exam session that is not a test (a task, or a test whose time ran out),
 * read by "examstartid" and shown like the test score.
 */
public class TaskScoreActivity extends TestScoreActivity {

    @Override
    protected String getTitleText() {
        // Only the title differs from the test score screen.
        return getString(R.string.task_score_title);
    }
}
