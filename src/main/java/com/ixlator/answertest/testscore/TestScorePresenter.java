/*
 * Declares the result screen's presenter operations: starting a share and loading one exam's
 * result with a token and a callback.
 */
package com.ixlator.answertest.testscore;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * 答题结果
 */
public interface TestScorePresenter extends BasePresenter {


    void share();

    void loadResult(String token, String examStartId, RequestCallback callback);
}
