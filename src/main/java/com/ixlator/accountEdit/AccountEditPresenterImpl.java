/*
 * Saves the member's own profile as one multipart POST and maps the reply onto the fragment's
 * callbacks. onSave goes to the fragment's submit, which comes back into saveMemberInfo with the
 * form values. The reply is observed on the Android main thread, so the fragment's view methods
 * can be called directly.
 */
package com.ixlator.accountEdit;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;
import com.ixlator.entity.BaseEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.StringUtils2;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Saves the user's own profile; the firm fields are sent back as they are.
 */
public class AccountEditPresenterImpl implements BasePresenter {
    final AccountEditFragment view;

    @Inject
    AccountEditPresenterImpl(AccountEditFragment view) {
        this.view = view;
    }

    /**
     * Dagger method injection: the generated component calls this right after construction, which
     * hands the presenter to the fragment.
     */
    @Inject
    void attachView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    void onSave() {
        view.submit();
    }

    void saveMemberInfo(String token, MemberEntity member, String name, String sex, String shortNum,
                        String idNumber, int rank, int education, RequestCallback callback) {
        // The spinner is shown before the request; each outcome below ends it through
        // onSaveSuccess or showError.
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("memberId", member.getId());
        params.addFormDataPart("name", name);
        params.addFormDataPart("sex", sex);
        // The job number, entry date, firm, department and role are copied from the stored member,
        // so the request sends them back unchanged.
        params.addFormDataPart("code", member.getCode());
        params.addFormDataPart("entryDate", member.getEntryDate());
        params.addFormDataPart("hotelId", member.getHotelId());
        params.addFormDataPart("departmentId", member.getDepartmentId());
        params.addFormDataPart("roleId", member.getRoleId());
        params.addFormDataPart("shortNum", shortNum);
        // Optional fields are sent only when set: rank and education when above 0, the ID number
        // when not empty; shortNum is always sent, even when empty.
        if (rank > 0) {
            params.addFormDataPart("rank", rank);
        }
        if (!StringUtils2.isEmpty(idNumber)) {
            params.addFormDataPart("idNumber", idNumber);
        }
        if (education > 0) {
            params.addFormDataPart("education", education);
        }
        HttpRequest.post("https://app.example/app/member/saveMemberInfo.go", params, new BaseResponse<BaseEntity>() {
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<BaseEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure is reported as code 1001.
                        view.showError(1001);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseEntity> response) {
                        BaseEntity data = response.getData();
                        // A reply without data gives -1; flag 0 means saved; any other flag is
                        // passed on as the error code, for example 1 leads to login.
                        if (data == null) {
                            view.showError(-1);
                        } else if (data.getFlag() == 0) {
                            view.onSaveSuccess();
                        } else {
                            view.showError(data.getFlag());
                        }
                    }
                });
    }
}
