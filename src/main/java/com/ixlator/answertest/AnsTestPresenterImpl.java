/*
 * Presenter for the exam screen: each request method builds form parameters with the token, posts
 * them, and observes the result on the Android main thread. There, a per-request subscriber passes
 * the parsed payload or an error code back to the view. Next and previous topic loads use the same
 * endpoint and differ only in their handlers and in whether loading is shown. The view gets this
 * presenter through attach, which injection runs after construction.
 */
package com.ixlator.answertest;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class AnsTestPresenterImpl implements AnsTestPresenter {
  final AnsTestView view;

  @Inject
  AnsTestPresenterImpl(AnsTestView view) {
    this.view = view;
  }

  /**
   * Dagger calls this injected method right after building the instance, so setPresenter runs as
   * part of creation rather than needing a separate call.
   */
  @Inject
  void attach() {
    view.setPresenter(this);
  }

  @Override
  public void start() {

  }

  @Override
  public void loadNextQuestion(String token, String examStartId, int orderId, RequestCallback callback) {
    // Only forward loads show the indicator; loadPreviousQuestion skips it.
    view.showLoading();
    RequestParams requestParams = new RequestParams(callback);
    requestParams.addFormDataPart("token", token);
    requestParams.addFormDataPart("examStartId", examStartId);
    requestParams.addFormDataPart("currentNum", orderId);

    HttpRequest.post("https://api.quiz.example/app/member/startExam.go", requestParams, new StartExamResponse(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new StartExamSubscriber(this));
  }

  @Override
  public void loadPreviousQuestion(String token, String examStartId, int orderId, RequestCallback callback) {
    // Reuses the startExam request but routes the result to the retry handlers, which show the
    // topic as a previous question or refresh the page on failure.
    RequestParams requestParams = new RequestParams(callback);
    requestParams.addFormDataPart("token", token);
    requestParams.addFormDataPart("examStartId", examStartId);
    requestParams.addFormDataPart("currentNum", orderId);

    HttpRequest.post("https://api.quiz.example/app/member/startExam.go", requestParams, new StartExamRetryResponse(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new StartExamRetrySubscriber(this));
  }

  @Override
  public void submitAnswer(String token, String examStartId, String topicId, String userAnswer, int currentNum, RequestCallback callback) {
    // SaveResultSubscriber later reports success or an error code to the view.
    view.showLoading();
    RequestParams requestParams = new RequestParams(callback);
    requestParams.addFormDataPart("token", token);
    requestParams.addFormDataPart("examStartId", examStartId);
    requestParams.addFormDataPart("topicId", topicId);
    requestParams.addFormDataPart("userAnswer", userAnswer);
    requestParams.addFormDataPart("currentNum", currentNum);

    HttpRequest.post("https://api.quiz.example/app/member/saveExamResult.go", requestParams, new SaveResultResponse(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SaveResultSubscriber(this));
  }

  @Override
  public void loadCardList(String token, String topicGroupId, RequestCallback callback) {
    RequestParams requestParams = new RequestParams(callback);
    requestParams.addFormDataPart("token", token);
    requestParams.addFormDataPart("topicGroupId", topicGroupId);

    HttpRequest.post("https://api.quiz.example/app/public/queryTopicNoByGroup.go", requestParams, new TopicGroupResponse(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new TopicGroupSubscriber(this));
  }

  /**
   * No network call; the submit flag goes straight to the view.
   */
  @Override
  public void markExamFinished(int submit2Server) {
    view.onExamFinished(submit2Server);
  }

}
