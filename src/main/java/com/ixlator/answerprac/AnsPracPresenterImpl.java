/*
 * Turns the view's requests into form POSTs to the practice service. Each reply is parsed into a
 * typed response and observed on the Android main thread by a subscriber class that reads this
 * presenter's view field and calls back into the screen. The view comes in through the
 * constructor, and the injected attachView method registers this presenter with it. Starting,
 * loading a question and saving an answer each show the loading dialog first, and the view's
 * result and error callbacks hide it.
 */
package com.ixlator.answerprac;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class AnsPracPresenterImpl implements AnsPracPresenter {
    final AnsPracView view;

    @Inject
    AnsPracPresenterImpl(AnsPracView view) {
        this.view = view;
    }

    /**
     * Dagger calls injected methods right after construction, and the fragment's presenter field
     * stays null until this runs.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void startPractice(String token, String type, String topicRank, String knowledgeTypeId, String topicGroupId,
                              Integer currentNum, Integer param_type, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("type", type);
        params.addFormDataPart("topicRank", topicRank);
        params.addFormDataPart("knowledgeTypeId", knowledgeTypeId);
        params.addFormDataPart("topicGroupId", topicGroupId);
        params.addFormDataPart("mytype", param_type);
        params.addFormDataPart("currentNum", currentNum);

        // The reply is parsed into an AnswerEntity and delivered on the main thread to
        // StartPracticeSubscriber, which calls onQuestionLoaded or onError.
        HttpRequest.post("https://api.quizapp.example/app/public/startPractice.go", params, new StartPracticeResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartPracticeSubscriber(this));
    }

    @Override
    public void startPracticeAt(String token, String type, String topicRank, String knowledgeTypeId, String topicGroupId, int currentNum, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("type", type);
        // Rank and knowledge type id are sent empty whatever the arguments hold, and mytype is not
        // sent, so only the group id and question number pick the question.
        params.addFormDataPart("topicRank", "");
        params.addFormDataPart("knowledgeTypeId", "");
        params.addFormDataPart("topicGroupId", topicGroupId);
        params.addFormDataPart("currentNum", currentNum);
        // The reply goes to SubmitResultSubscriber, which fills the current page or asks the view
        // to show a reload hint.
        HttpRequest.post("https://api.quizapp.example/app/public/startPractice.go", params, new AnswerResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitResultSubscriber(this));
    }

    @Override
    public void savePracticeResult(String token, String knowledgeTypeId, String topicId, String topicGroupId,
                                   String userAnswer, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("knowledgeTypeId", knowledgeTypeId);
        params.addFormDataPart("topicId", topicId);
        params.addFormDataPart("topicGroupId", topicGroupId);
        params.addFormDataPart("userAnswer", userAnswer);
        // The reply goes through AnswerSubmitResponse and AnswerSubmitSubscriber on the main
        // thread.
        HttpRequest.post("https://api.quizapp.example/app/public/savePracticeResult.go", params, new AnswerSubmitResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnswerSubmitSubscriber(this));
    }

    @Override
    public void queryTopicNoByGroup(String token, String topicGroupId, RequestCallback callback) {
        // Unlike the other requests, this one shows no loading dialog; it runs each time the
        // answer card panel expands.
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("topicGroupId", topicGroupId);
        HttpRequest.post("https://api.quizapp.example/app/public/queryTopicNoByGroup.go", params, new AnswerDoneResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnswerDoneSubscriber(this));
    }

    @Override
    public void handleBack() {
        view.onBackRequested();
    }

}
