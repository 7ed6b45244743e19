/*
 * Presenter for the member edit screen: it posts save and delete requests as form data and routes
 * their results back to the view. Each request first shows loading. Its result is then observed on
 * the Android main thread and handled by a dedicated subscriber that calls onSaveSuccess,
 * onDeleteSuccess or showError. The view arrives through the constructor, and attachView registers
 * this presenter with it.
 */
package com.ixlator.phonesearch.editmember;

import android.text.TextUtils;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.BaseEntity;

import rx.android.schedulers.AndroidSchedulers;

 final class EditMemberPresenter2 implements EditMemberPresenter{

    final EditMemberView view;

    @javax.inject.Inject
    EditMemberPresenter2(EditMemberView view){
        this.view = view;
    }

    /**
     * As an injected method, Dagger runs this after construction, so the view receives its
     * presenter only once the presenter is fully built.
     */
    @javax.inject.Inject
    void attachView(){
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void onDismiss() {
        view.dismissDialog();
    }

    @Override
    public void saveMemberInfo(String token, String memberId, String name, String sex, String idCar, String start, String mHotelId, String mDepartmentId, String mOfficeId, int levelText, String IdNumber, int education, String shortNumber, RequestCallback callback) {

        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("name", name);
        params.addFormDataPart("sex", sex);
        params.addFormDataPart("memberId", memberId);
        // idCar is sent under the name code, and mOfficeId under roleId.
        params.addFormDataPart("code", idCar);
        params.addFormDataPart("entryDate", start);
        params.addFormDataPart("hotelId", mHotelId);
        params.addFormDataPart("departmentId", mDepartmentId);
        params.addFormDataPart("roleId", mOfficeId);
        params.addFormDataPart("shortNum", shortNumber);

        // Rank and education are sent only when positive, and the ID number only when non-empty,
        // so 0 or an empty value leaves that field out; all other fields are always added.
        if (levelText > 0) {
            params.addFormDataPart("rank", levelText);
        }
        if (!TextUtils.isEmpty(IdNumber)) {
            params.addFormDataPart("idNumber", IdNumber);
        }
        if (education > 0) {//学历

            params.addFormDataPart("education", education);
        }

        // The response object fixes the BaseEntity type, and the subscriber's onNext or onError
        // decides what the view shows.
        HttpRequest.<BaseEntity>post("https://service.example/app/member/saveMemberInfo.go", params, new SaveMemberResponse(EditMemberPresenter2.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveMemberSubscriber(EditMemberPresenter2.this));
    }

    @Override
    public void deleteMember(String token, String memberId, RequestCallback callback) {


        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("memberId", memberId);

        // The delete request follows the same pattern as saving, with only token and memberId as
        // form fields.
        HttpRequest.<BaseEntity>post("https://service.example/app/member/deleteMember.go", params, new DeleteMemberResponse(EditMemberPresenter2.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteMemberSubscriber(EditMemberPresenter2.this));
    }
}
