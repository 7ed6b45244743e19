/*
 * Requests one page of exam details over HTTP and sends the result to its view through
 * ExamDetailSubscriber on the main thread.
 */
package com.ixlator.testdetailed;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class TestDetailPresenterImpl implements TestDetailPresenter {

    final TestDetailView view;

    @Inject
    TestDetailPresenterImpl(TestDetailView view) {
        this.view = view;
    }

    /**
     * Runs right after construction through the members injector and makes this the view's
     * presenter.
     */
    @Inject
    void bindToView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadExamDetails(String token, String examPushId, int currentPage, int pageSize,
                               RequestCallback listener) {
        view.showLoading();
        RequestParams params = new RequestParams(listener);
        // An empty or null token or exam id is simply left out of the form.
        if (!StringUtils2.isEmpty((CharSequence) token)) {
            params.addFormDataPart("token", token);
        }
        if (!StringUtils2.isEmpty((CharSequence) examPushId)) {
            params.addFormDataPart("examPushId", examPushId);
        }

        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        // Results are observed on the main thread because the subscriber updates views directly.
        HttpRequest.post("https://app.example/app/member/viewExamDetail.go", params, new ExamDetailResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExamDetailSubscriber(this));
    }

}
