/*
 * Presenter for account membership actions: entering a member, deleting one, and a quit request.
 * Each action puts the caller's token, plus a member id where needed, into form parameters, posts
 * them to a fixed endpoint, and observes the reply on the Android main thread, where a matching
 * subscriber updates the view. The view arrives through the constructor, and attach then registers
 * this presenter back on it.
 */
package com.ixlator.account;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class MemberPresenter implements AccountPresenter{
    final AccountView view;

    @Inject
    MemberPresenter(AccountView view) {
        this.view = view;
    }

    /**
     * Method injection runs after the constructor, so the view gets the presenter only once it is
     * fully built; MemberPresenter_MembersInjector makes this call.
     */
    @Inject
    void attach() {
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void enterMember(String token ,String memberId, RequestCallback callback) {
        view.showLoading();
        //请求参数
        RequestParams param = new RequestParams(callback);
        param.addFormDataPart("token",token);
        param.addFormDataPart("memberId",memberId);
        //发送请求
        HttpRequest.post("https://b.app.example/app/member/goMember.go", param, new EnterResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnterSubscriber(this));
    }

    @Override
    public void deleteMember(String token, String memberId, RequestCallback callback) {
        view.showLoading();
        //请求参数
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token",token);
        params.addFormDataPart("memberId",memberId);
        //发送请求
        HttpRequest
                .post("https://b.app.example/app/member/deleteMember.go", params, new DeleteResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteSubscriber(this));
    }

    @Override
    public void quitApply(String token, RequestCallback callback) {
        //参数
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token",token);
        //请求网络
        HttpRequest.post("https://b.app.example/app/member/quitApplyHotel.go",params,new QuitResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuitSubscriber(this));
    }
}
