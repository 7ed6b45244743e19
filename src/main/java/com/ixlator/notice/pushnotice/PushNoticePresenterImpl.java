/*
 * Sends a notice as a form post and routes the outcome back to its view through
 * SaveNoticeSubscriber. Injection calls attach after construction, so the view holds this
 * presenter before any request is made.
 */
package com.ixlator.notice.pushnotice;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

 final class PushNoticePresenterImpl implements PushNoticePresenter {

    final PushNoticeView view;

    @Inject
    PushNoticePresenterImpl(final PushNoticeView view) {
        this.view = view;
    }

    @Inject
    void attach() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void saveNotice(String token, String title, String outline, String content, String member, String roleId, RequestCallback callback) {
        // An empty token, title, outline or content is left out of the form, while roleId is
        // always added.
        RequestParams requestParams = new RequestParams(callback);
        //封装参数
        if (!StringUtils2.isEmpty(token))
            requestParams.addFormDataPart("token",token);
        if (!StringUtils2.isEmpty(title))
            requestParams.addFormDataPart("title", title);

        if (!StringUtils2.isEmpty(outline))
            requestParams.addFormDataPart("outline", outline);

        if (!StringUtils2.isEmpty(content))
            requestParams.addFormDataPart("content", content);
        requestParams.addFormDataPart("roleId", roleId);

        // Results are observed on the main thread because the subscriber updates views and shows
        // toasts.
        HttpRequest.post("https://b.service.example/app/member/saveNotice.go", requestParams, new NoticeResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveNoticeSubscriber(this));
    }

    /**
     * Delegates to the view, whose retry runs submit, so validation happens in the fragment.
     */
    @Override
    public void retry() {
        view.retry();
    }
}
