/*
 * Gathers an exam's settings from picker dialogs into plain fields, checks them, and posts them as
 * one form. The tappable texts and the toolbar item send their clicks to onClick, which opens the
 * matching dialog or AddPersonActivity by view id and submits for any other view. Each dialog
 * reports through its own listener method, with the three onSelected overloads told apart by their
 * parameter lists, and each one stores both the number and the label. submit reads these fields
 * and shows the loading dialog. The answer's flag then decides between closing with result 100,
 * opening login, or calling ErrorHandler.
 */
package com.ixlator.pushtest.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.R;
import com.ixlator.addperson.AddPersonActivity;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.dialog.CountPickerDialog;
import com.ixlator.cusview.dialog.DateSelectionListener;
import com.ixlator.cusview.dialog.DateWheelDialog;
import com.ixlator.cusview.dialog.ExamTypeDialog;
import com.ixlator.cusview.dialog.ExamTypeSelectedListener;
import com.ixlator.cusview.dialog.MinutePickerDialog;
import com.ixlator.cusview.dialog.MinuteSelectedListener;
import com.ixlator.cusview.dialog.PairSelectedListener;
import com.ixlator.entity.BaseEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 推送考试: name, exam type (ExamTypeDialog), minutes (MinutePickerDialog), the days it stays open
 * (DateWheelDialog, 日/周/月), the question count (CountPickerDialog) and the recipients chosen in
 * AddPersonActivity; the toolbar item posts them to saveExam.go and returns 100 with extras.
 */
public class PushTestActivity extends BaseActivity implements View.OnClickListener, ExamTypeSelectedListener,
        MinuteSelectedListener, DateSelectionListener, PairSelectedListener {
    private EditText mTitleEdit;
    private TextView mTypeText, mTimeText, mDayText, mTopicText, mPersonText;
    /**
     * Each value stays 0 until its dialog reports, and submit treats 0 as not chosen.
     */
    private int examType = 0, timeNum = 0, day = 0, topicNum = 0;
    /**
     * Role ids from AddPersonActivity, null until it returns with result 100.
     */
    private String otherId = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_push_test;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.push_test);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        // This activity is the item's listener, and onClick submits for any view that is not one
        // of the five field texts.
        menu.addItem(getString(R.string.push), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleEdit = (EditText) findViewById(R.id.fragment_input_testtitle);
        mTypeText = (TextView) findViewById(R.id.fragment_test_type);
        mTimeText = (TextView) findViewById(R.id.fragment_test_time);
        mDayText = (TextView) findViewById(R.id.fragment_test_weekicon);
        mTopicText = (TextView) findViewById(R.id.fragment_test_topic);
        mPersonText = (TextView) findViewById(R.id.fragment_test_addperson);
        // All five texts share this activity as their listener, and onClick tells them apart by
        // id.
        for (View v : new View[]{mTypeText, mTimeText, mDayText, mTopicText, mPersonText}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_test_type:
                ExamTypeDialog typeDialog = new ExamTypeDialog();
                typeDialog.setTexts(getString(R.string.push_test_type), getString(R.string.push_test_type));
                typeDialog.setListener(this);
                typeDialog.show(getSupportFragmentManager(), "examtype");
                break;
            case R.id.fragment_test_time:
                MinutePickerDialog minuteDialog = new MinutePickerDialog();
                minuteDialog.setTexts(getString(R.string.push_test_minute), getString(R.string.push_test_minute));
                minuteDialog.setListener(this);
                minuteDialog.show(getSupportFragmentManager(), "testtime");
                break;
            case R.id.fragment_test_weekicon:
                DateWheelDialog dayDialog = new DateWheelDialog();
                dayDialog.setTitle(getString(R.string.push_test_day));
                dayDialog.setListener(this);
                dayDialog.show(getSupportFragmentManager(), "testday");
                break;
            case R.id.fragment_test_topic:
                CountPickerDialog countDialog = new CountPickerDialog();
                countDialog.setTexts("道", getString(R.string.push_test_topic));
                countDialog.setListener(this);
                countDialog.show(getSupportFragmentManager(), "testtopic");
                break;
            case R.id.fragment_test_addperson:
                Intent intent = new Intent(this, AddPersonActivity.class);
                intent.putExtra("push_type", "test");
                startActivityForResult(intent, 100);
                break;
            default:
                submit();
                break;
        }
    }

    @Override
    public void onSelected(int type, String typeName, String title) {
        examType = type;
        mTypeText.setText(typeName);
    }

    @Override
    public void onSelected(String minute) {
        // The minute string must be an integer or parseInt throws. "45" becomes timeNum 45 and the
        // label 45分钟.
        timeNum = Integer.parseInt(minute);
        mTimeText.setText(minute + "分钟");
    }

    /**
     * The open days: a value with its unit 日, 周 or 月.
     */
    @Override
    public void onSelected(String value, String unit) {
        // Same conversion as the task screen: "1" with 周 gives 7, and "2" with 月 gives 60. 日 or
        // any other unit multiplies by 1.
        day = Integer.parseInt(value) * ("周".equals(unit) ? 7 : "月".equals(unit) ? 30 : 1);
        mDayText.setText(value + unit);
    }

    @Override
    public void onPicked(String count, String unit) {
        // The count label comes from the dialog's unit, here the 道 given in onClick.
        topicNum = Integer.parseInt(count);
        mTopicText.setText(count + unit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a request and result code of 100 with extras replaces the recipients, so a
        // cancelled pick keeps the earlier choice.
        if (requestCode == 100 && resultCode == 100 && data != null && data.getExtras() != null) {
            otherId = data.getExtras().getString("roleid");
            mPersonText.setText(String.format(getString(R.string.push_notice_count), data.getExtras().getInt("person")));
        }
    }

    /**
     * Checks in order and stops at the first gap: login, name, type, minutes, days, questions, recipients.
     */
    void submit() {
        String token = UserInfoHolder.getToken();
        String name = mTitleEdit.getText().toString();
        // The first failed check picks the toast, and 0 means every check passed. With a token and
        // a name but examType still 0, the message is push_test_type and nothing is posted. Unlike
        // the task screen, only an exact 0 counts as unset for the numbers.
        int message = StringUtils2.isEmpty(token) ? R.string.not_login : StringUtils2.isEmpty(name) ? R.string.push_test_name
                : examType == 0 ? R.string.push_test_type : timeNum == 0 ? R.string.push_test_minute : day == 0 ? R.string.push_test_day
                : topicNum == 0 ? R.string.push_test_topic : StringUtils2.isEmpty(otherId) ? R.string.check_person : 0;
        if (message != 0) {
            ToastUtils.show(this, getString(message));
            return;
        }
        // Shown before posting. onError and onNext each dismiss it, so both an answer and a
        // failure close it.
        loadingDialog.show();
        RequestParams params = new RequestParams(this);
        // Token and otherId are known to be non-empty here, so they are sent without the empty
        // checks the presenters use.
        params.addFormDataPart("token", token);
        params.addFormDataPart("name", name);
        params.addFormDataPart("examType", examType);
        params.addFormDataPart("timeNum", timeNum);
        params.addFormDataPart("day", day);
        params.addFormDataPart("topicNum", topicNum);
        params.addFormDataPart("otherId", otherId);
        HttpRequest.post("https://app.example/app/member/saveExam.go", params, new BaseResponse<BaseEntity>() {
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<BaseEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // A failed request is reported as code 1001, the code the other screens also use
                // when a request fails.
                ErrorHandler.handle(1001);
            }

            @Override
            public void onNext(BaseResponse<BaseEntity> response) {
                loadingDialog.dismiss();
                // A missing body counts as flag -1, which reaches ErrorHandler.
                int flag = response.getData() == null ? -1 : response.getData().getFlag();
                if (flag == 0) {
                    ToastUtils.show(PushTestActivity.this, getString(R.string.push_success));
                    // Result code 100 with push=success is the same pair the task screen returns.
                    setResult(100, new Intent().putExtra("push", "success"));
                    finish();
                } else if (flag == 1) {
                    // Flag 1 opens login without finishing, so this screen and its entries remain
                    // underneath.
                    startActivity(new Intent(PushTestActivity.this, LoginActivity.class));
                } else {
                    ErrorHandler.handle(flag);
                }
            }
        });
    }
}
