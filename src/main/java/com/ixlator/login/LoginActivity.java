/*
 * Signs a user in with phone and password. The submit button and the register-enterprise button
 * share one click handler, which tells them apart by view id. The handler checks both fields,
 * posts them as form data and reads the reply's flag on the main thread. Flag 0 stores the user
 * info, opens the enterprise registration with the stored token when that button was pressed, and
 * closes with RESULT_OK. Flag 2 shows a wrong-password toast, and any other flag, or a failed
 * request, goes to ErrorHandler.
 */
package com.ixlator.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.UserInfoEntity;
import com.ixlator.register.enterprise.EnterpriseActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 登录 (phone and password). A good sign-in keeps the user's info and closes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and read on each click, so onCreate must have run before any click arrives.
     */
    private EditText phoneView;
    private EditText passwordView;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.base_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both inputs are looked up before the listeners are set, since onClick reads them
        // directly.
        phoneView = (EditText) findViewById(R.id.login_phone);
        passwordView = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login_submit).setOnClickListener(this);
        findViewById(R.id.login_register_enterprise).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 注册企业 signs in with the same phone and password, then hands the token to the registration.
        final boolean register = v.getId() == R.id.login_register_enterprise;
        // Only the phone is trimmed; the password is sent exactly as typed.
        String phone = phoneView.getText().toString().trim();
        String password = passwordView.getText().toString();
        // If either field is empty, this returns with a toast before the dialog is shown or any
        // request is made.
        if (StringUtils2.isEmpty(phone) || StringUtils2.isEmpty(password)) {
            ToastUtils.show(this, getString(R.string.login_empty));
            return;
        }
        // Shown before the request. onNext and onError each dismiss it first, so it closes
        // whatever the reply or error.
        loadingDialog.show();
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("phone", phone);
        params.addFormDataPart("password", password);
        HttpRequest.post("https://api.example/app/public/login.go", params, new LoginResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoEntity> response) {
                        loadingDialog.dismiss();
                        UserInfoEntity info = response.getData();
                        if (info.getFlag() == 0) {
                            UserInfoHolder.setUserInfo(info);
                            if (register) {
                                // The token is read back from UserInfoHolder after setUserInfo, so
                                // it is the one this sign-in just stored.
                                startActivity(new Intent(LoginActivity.this, EnterpriseActivity.class).putExtra("token", UserInfoHolder.getToken()));
                            }
                            // Runs for both buttons, so a caller waiting for a result learns of
                            // the sign-in even when the registration screen opens on top.
                            setResult(RESULT_OK);
                            finish();
                        } else if (info.getFlag() == 2) {
                            ToastUtils.show(LoginActivity.this, getString(R.string.login_wrong_password));
                        } else {
                            ErrorHandler.handle(info.getFlag());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // A request that fails outright, rather than returning a flag, is reported
                        // with the fixed code 1001, and the throwable itself is dropped.
                        ErrorHandler.handle(1001);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The typed response handed to HttpRequest.post so the reply is read as a UserInfoEntity; it
     * adds nothing to BaseResponse.
     */
    static class LoginResponse extends BaseResponse<UserInfoEntity> {
    }
}
