/*
 * Turns view requests into form posts. Each method fills RequestParams with the token and ids,
 * posts to an endpoint with a typed response, and receives the reply on the Android main thread in
 * a subscriber that calls back into the view. The view is injected through the constructor, and
 * Dagger's method injection of loadTopics then hands this presenter to the view.
 */
package com.ixlator.answertask;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class AnswerTaskPresenterImpl implements AnswerTaskPresenter {

    final AnswerTaskView view;

    @Inject
    AnswerTaskPresenterImpl(AnswerTaskView view) {
        this.view = view;
    }

    @Inject void loadTopics() {
        view.setPresenter(this);
    }

    @Override public void start() {

    }

    @Override public void startExam(String token, String examStartId, int currentNum, RequestCallback callback) {
        // The loading dialog shown here is hidden on every path: showFirstTopic and showError, the
        // subscriber's only outcomes, both hide it.
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("examStartId", examStartId);
        params.addFormDataPart("currentNum", currentNum);
        HttpRequest.post("https://api.quizapp.example/app/member/startExam.go", params, new StartExamResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartExamSubscriber(this));
    }

    @Override public void loadTopic(String token, String examStartId, int currentNum, RequestCallback callback) {
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("examStartId", examStartId);
        params.addFormDataPart("currentNum", currentNum);
        // This uses the same endpoint as startExam, but TopicSubscriber sends a flag-0 reply to
        // showTopicDetail and sends a non-zero flag or a missing payload to the retry hint.
        HttpRequest.post("https://api.quizapp.example/app/member/startExam.go", params, new TopicResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopicSubscriber(this));
    }

    /**
     * The reply's flag decides between success and an error.
     */
    @Override public void submitAnswer(String token, String examStartId, String topicId, String userAnswer, int currentNum, RequestCallback callback) {
        // The loading dialog is hidden by onSubmitSuccess or showError, whichever the reply leads
        // to.
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("examStartId", examStartId);
        params.addFormDataPart("topicId", topicId);
        params.addFormDataPart("userAnswer", userAnswer);
        params.addFormDataPart("currentNum", currentNum);
        HttpRequest.post("https://api.quizapp.example/app/member/saveExamResult.go", params, new SubmitResultResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitResultSubscriber(this));
    }

    @Override public void queryTopicNo(String token, String topicGroupId, RequestCallback callback) {
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("topicGroupId", topicGroupId);
        // No loading dialog is shown here; the reply goes to showExamResult.
        HttpRequest.post("https://api.quizapp.example/app/public/queryTopicNoByGroup.go", params, new AnsDoneResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnsDoneSubscriber(this));
    }

    @Override public void handleError(int code) {
        // This delegates straight to the view, which collapses the answer sheet or closes the
        // screen.
        view.handleError(code);
    }

}
