/*
 * Sends the member screen's requests and hands each reply to a matching subscriber that updates
 * MemberView. Each load method shows loading, builds form-data parameters from the token plus one
 * key, and posts them with a typed response object. It then moves delivery to the Android main
 * thread so the subscriber may touch the view. The subscribers read the package-visible view
 * field.
 */
package com.ixlator.member;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.utils.UserInfoHolder;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class MemberPresenter implements MemberPresenterContract {
    final MemberView view;

    /**
     * Dagger builds the presenter with the MemberView that OpenMemberActivityModule provides.
     */
    @Inject
    MemberPresenter(MemberView view) {
        this.view = view;
    }

    /**
     * Method injection runs after the constructor, so the view is handed a presenter that is
     * already fully built.
     */
    @Inject
    void attachToView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }
    @Override
    public void loadMemberPackages(String token,RequestCallback callback) {
        //开始加载套餐
        view.showLoading();
        RequestParams requestParams=new RequestParams(callback);
        requestParams.addFormDataPart("token",token);
        // The member id comes from UserInfoHolder, not from a parameter, so a member must be held
        // there before this call.
        requestParams.addFormDataPart("id",UserInfoHolder.getMember().getId());
        HttpRequest.post("https://b.service.example/app/member/getMemberPackageAll.go", requestParams,new MemberSuitResponse(this)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberPackageSubscriber(this));
    }

    @Override
    public void loadMemberCycles(String token, String id, RequestCallback callback) {
        //开始加载周期
        view.showLoading();
        RequestParams requestParams=new RequestParams(callback);
        requestParams.addFormDataPart("token",token);
        // The cycles are filtered by the package id the caller passes in, not by the member.
        requestParams.addFormDataPart("memberPackageId",id);
        HttpRequest.post("https://b.service.example/app/member/getmembercycleAll.go",requestParams,
                new MemberCycleResponse(this)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberCycleSubscriber(this));
    }

    /**
     * 根据代理商标识 查询代理商
     */

    @Override
    public void loadAgentCode(String token, String agentCode,RequestCallback callback) {
        // Each call starts a new request; earlier subscriptions are never unsubscribed.
        view.showLoading();
        RequestParams requestParams=new RequestParams(callback);
        requestParams.addFormDataPart("token",token);
        requestParams.addFormDataPart("agentCode",agentCode);
        HttpRequest.post("https://b.service.example/app/member/getagentCode.go",requestParams,new AgentCodeResponse(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AgentCodeSubscriber(this));
    }
}
