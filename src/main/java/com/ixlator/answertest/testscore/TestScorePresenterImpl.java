/*
 * Drives the result screen: it forwards share requests to the view, and it loads a result by
 * posting the token and exam start id, observing the reply on the Android main thread so the
 * subscriber can update views.
 */
package com.ixlator.answertest.testscore;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 答题结果
 */
final class TestScorePresenterImpl implements TestScorePresenter {
    final TestScoreView view;

    @Inject
    TestScorePresenterImpl(TestScoreView view) {
        this.view = view;
    }

    /**
     * Marked for method injection, so the members injector calls it right after construction to
     * hand this presenter to the view.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void share() {
        view.onShare();
    }

    @Override
    public void loadResult(String token, String examStartId, RequestCallback callback) {
        view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        requestParams.addFormDataPart("token", token);
        requestParams.addFormDataPart("examStartId", examStartId);
        HttpRequest.post("https://api.quizapp.example/app/member/viewExamResult.go", requestParams, new ScoreResultResponse(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScoreResultSubscriber(this));
    }
}
