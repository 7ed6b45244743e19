/*
 * Sends three form-data POST requests and hands each result to a subscriber that updates the view
 * on the main thread. Each load shows loading first, and each subscriber path ends in a view
 * method that hides it. The root and department loads use the same endpoint but handle the
 * response differently; the child load uses a second endpoint.
 */
package com.ixlator.repository.repques;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class RepQuesPresenterImpl implements RepQuesPresenter {

    final RepQuesView view;

    @Inject
    RepQuesPresenterImpl(RepQuesView view) {
        this.view = view;
    }

    /**
     * Runs as method injection after construction and registers this presenter with the view.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadRootKnowledge(String type, String token, String tradeId, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("type", type);
        params.addFormDataPart("token", token);
        params.addFormDataPart("subdivideId", tradeId);

        // The fragment passes the trade ID it reads from preferences as subdivideId.
        HttpRequest.post("https://b.quizapp.example/app/public/queryKnowledge4List.go",
                params, new RootResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RootDataSubscriber(this));
    }

    @Override
    public void loadDepartmentKnowledge(String type, String token, String departmentId, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("type", type);
        params.addFormDataPart("token", token);
        // subdivideId carries whatever ID the caller passes; ItemClickHandler passes the trade ID
        // here as well.
        params.addFormDataPart("subdivideId", departmentId);

        HttpRequest.post("https://b.quizapp.example/app/public/queryKnowledge4List.go",
                params, new KnowledgeResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KnowledgeSubscriber(this));
    }

    @Override
    public void loadChildKnowledge(String token, String type, String id, RequestCallback callback) {
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("type", type);
        // The tapped row's department ID is sent as departmentId.
        params.addFormDataPart("departmentId", id);

        HttpRequest.post("https://b.quizapp.example/app/public/queryKnowledgeByDepartment.go",
                params, new ChildResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildDataSubscriber(this));
    }
}
