/*
 * Declares the callbacks a presenter uses to update the result screen: share, show a result, or
 * show an error code.
 */
package com.ixlator.answertest.testscore;

import com.ixlator.base.BaseView;
import com.ixlator.entity.TestResultEntity;

/**
 * 答题结果
 */
public interface TestScoreView extends BaseView<TestScorePresenter> {

    void onShare();

    void showResult(TestResultEntity result);

    void showError(int errorCode);
}
