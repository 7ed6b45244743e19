/*
 * Declares the response type for the score request, typed to a TestResultEntity payload and
 * holding the presenter that created it.
 */
package com.ixlator.answertest.testscore;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.TestResultEntity;

class ScoreResultResponse extends BaseResponse<TestResultEntity> {
    final TestScorePresenterImpl presenter;

    ScoreResultResponse(TestScorePresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
