/*
 * Lets a user report a mistake in one question. The question id arrives with the starting Intent,
 * the typed text is checked for emptiness, and a form post carrying token, question id and text
 * goes to the server. The reply's flag decides the outcome: 0 shows a confirmation, 1 opens the
 * login screen, and any other flag or a failed request goes to ErrorHandler.
 */
package com.ixlator.erroreturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.BaseEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 题目纠错: reports an error in the question "topicid" (from the answer view's error icon) with what the
 * user writes; a report sent closes the screen.
 */
public class ErroReturnActivity extends BaseActivity implements View.OnClickListener {
    private String topicId;
    private EditText contentView;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_erroreturn;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.erroreturn_title);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // If the extra is missing, topicId stays null and is still passed as the topicId form
        // field.
        topicId = intent.getStringExtra("topicid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = (EditText) findViewById(R.id.error_content);
        findViewById(R.id.error_sumbit_icon).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming first means a report of only spaces counts as empty and is never sent.
        String content = contentView.getText().toString().trim();
        if (StringUtils2.isEmpty(content)) {
            ToastUtils.show(this, getString(R.string.erroreturn_empty));
            return;
        }
        // The dialog is dismissed first thing in both onNext and onError, so it is closed
        // whichever way the request ends.
        loadingDialog.show();
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("token", UserInfoHolder.getToken());
        params.addFormDataPart("topicId", topicId);
        params.addFormDataPart("content", content);
        // observeOn moves the callbacks to the main thread, which the toasts, the dialog and
        // finish() need.
        HttpRequest.post("https://api.quizapp.example/app/member/saveTopicError.go", params, new ReportResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<BaseEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BaseEntity> response) {
                        loadingDialog.dismiss();
                        int flag = response.getData().getFlag();
                        if (flag == 0) {
                            ToastUtils.show(ErroReturnActivity.this, getString(R.string.erroreturn_done));
                            finish();
                        } else if (flag == 1) {
                            // Flag 1 opens the login screen without finishing this one, so the
                            // typed report is still there when the user comes back.
                            startActivity(new Intent(ErroReturnActivity.this, LoginActivity.class));
                        } else {
                            ErrorHandler.handle(flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // A failed request reaches ErrorHandler as code 1001, the same code the
                        // presenters use for failed requests.
                        ErrorHandler.handle(1001);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Subclassing keeps BaseEntity as a type argument in the class's generic superclass, where it
     * can be read at run time, unlike a plain new BaseResponse<BaseEntity>().
     */
    static class ReportResponse extends BaseResponse<BaseEntity> {
    }
}
