/*
 * Sends the join-firm save request for a JoinFirmView. After injection, attachView hands this
 * presenter to the view. saveMemberInfo shows loading, posts the member fields as form data, and
 * delivers the reply on the Android main thread to a JoinFirmSubscriber that calls back into the
 * view.
 */
package com.ixlator.enterprise.joinfirm;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class JoinFirmPresenter implements IJoinFirmPresenter {
    final JoinFirmView view;

    @Inject
    JoinFirmPresenter(JoinFirmView view) {
        this.view = view;
    }

    /***
     * 占位方法.
     */
    @Override
    public void start() {

    }

    /***
     * 绑定视图
     */
    @Inject
    void attachView() {
        // Called by the members injector right after construction, so the view receives this
        // presenter as part of injection.
        view.setPresenter(this);
    }

    @Override
    public void saveMemberInfo(String token, String memberId, String name, String sex, String code, String entryDate, String hotelId, String departmentId, String roleId, RequestCallback callback) {
        this.view.showLoading();
        // Every field is passed to the request even when null, for example memberId and sex when
        // no member is logged in.
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("memberId", memberId);
        params.addFormDataPart("name", name);
        params.addFormDataPart("sex", sex);
        params.addFormDataPart("code", code);
        params.addFormDataPart("entryDate", entryDate);
        params.addFormDataPart("hotelId", hotelId);
        params.addFormDataPart("departmentId", departmentId);
        params.addFormDataPart("roleId", roleId);
        HttpRequest.post("https://b.firm-app.example/app/member/saveMemberInfo.go", params, new JoinFirmResponse(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new JoinFirmSubscriber(this));
    }
}
