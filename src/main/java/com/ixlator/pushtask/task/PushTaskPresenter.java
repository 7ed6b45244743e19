/*
 * Saves a push task by turning the saveTask arguments into a form POST and routing the reply to
 * the injected view. The view's loading indicator is shown before the request is built.
 * SaveTaskCallback types the reply body, and SaveTaskSubscriber, observed on the Android main
 * thread, reports success or an error code back to the view.
 */
package com.ixlator.pushtask.task;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class PushTaskPresenter implements PushTaskContract {
    final PushTaskView view;

    @Inject
    PushTaskPresenter(PushTaskView view) {
        this.view = view;
    }

    /**
     * Runs through member injection after construction, so the view receives this presenter only
     * once the injector has been applied.
     */
    @Inject
    void attachView() {
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void hideProgress() {
        this.view.hideProgress();
    }

    @Override
    public void saveTask(String token, String name, String pushRemark, int day, int topicNum, int videoNum, int courseNum, String otherId, RequestCallback callback) {
        this.view.showLoading();
        RequestParams requestParams = new RequestParams(callback);
        // Token and name are sent only when non-empty; the remaining six fields are added
        // regardless, the ints as their values.
        if (!StringUtils2.isEmpty(token)) {
            requestParams.addFormDataPart("token", token);
        }

        if (!StringUtils2.isEmpty(name)) {
            requestParams.addFormDataPart("name", name);
        }

        requestParams.addFormDataPart("pushRemark", pushRemark);
        requestParams.addFormDataPart("day", day);
        requestParams.addFormDataPart("topicNum", topicNum);
        requestParams.addFormDataPart("videoNum", videoNum);
        requestParams.addFormDataPart("courseNum", courseNum);
        requestParams.addFormDataPart("otherId", otherId);
        // Results are observed on the main thread so the subscriber can call view methods
        // directly.
        HttpRequest.post("https://api.pushtask.example/app/member/saveTask.go", requestParams, new SaveTaskCallback(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveTaskSubscriber(this));
    }
}
