/*
 * Sends the two requests of the pushed-tests list and routes each answer back to its view on the
 * main thread. One TestSubscriber class serves both requests. loadTests subscribes with position
 * -1 and saveTask with the row index, and onNext uses the sign of position to choose between
 * showTests and onCancelSuccess. The view learns of this presenter through attachView, which the
 * members injector calls after construction.
 */
package com.ixlator.pushtest;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.TestEntity;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the tests the member pushed (examingList / examedList) and cancels a pushed test.
 */
final class MyTestPresenter implements MyTestView {
    final MyTestListView view;

    @Inject
    MyTestPresenter(MyTestListView view) {
        this.view = view;
    }

    /**
     * Injection runs this method after the constructor, so the view holds the presenter as soon as
     * the factory returns it.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadTests(String token, int pageNo, int pageSize, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        if (!StringUtils2.isEmpty(token)) {
            params.addFormDataPart("token", token);
        }
        params.addFormDataPart("currentPage", pageNo);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.post("https://app.example/app/member/queryPushExam4Page.go", params, new BaseResponse<TestEntity>() {
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new TestSubscriber(-1));
    }

    /**
     * Posts taskId as examPushId to cancelExam.go. The position is kept for the answer, so a flag
     * of 0 removes that row.
     */
    @Override
    public void saveTask(int position, String token, String taskId, RequestCallback callback) {
        RequestParams params = new RequestParams(callback);
        if (!StringUtils2.isEmpty(token)) {
            params.addFormDataPart("token", token);
        }
        params.addFormDataPart("examPushId", taskId);
        HttpRequest.post("https://app.example/app/member/cancelExam.go", params, new BaseResponse<TestEntity>() {
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new TestSubscriber(position));
    }

    /**
     * Flag 0 shows the tests (position -1) or removes the cancelled row; other flags and a missing
     * body go to showError, a failed request as 1001.
     */
    private class TestSubscriber extends Subscriber<BaseResponse<TestEntity>> {
        private final int position;

        TestSubscriber(int position) {
            this.position = position;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            view.showError(1001);
        }

        @Override
        public void onNext(BaseResponse<TestEntity> response) {
            // For example, a list load (position -1) whose body has flag 0 calls showTests, and a
            // cancel of row 3 with flag 0 calls onCancelSuccess(3). Flag 1 from either request
            // goes to showError(1).
            TestEntity entity = response.getData();
            if (entity == null) {
                view.showError(-1);
            } else if (entity.getFlag() != 0) {
                view.showError(entity.getFlag());
            } else if (position < 0) {
                view.showTests(entity);
            } else {
                view.onCancelSuccess(position);
            }
        }
    }
}
