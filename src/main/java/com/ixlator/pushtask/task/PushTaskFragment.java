/*
 * Collects a push task's name, duration, topic, video and course counts and recipients, checks
 * them, and hands them to the presenter, then shows the outcome. The picker dialogs report back
 * through onSelected and onPicked, and AddPersonActivity through onActivityResult with request
 * code 100. These fill day, videoNum and otherId, while the two counts typed into edit fields are
 * read only at submit time. The presenter answers through showSaveSuccess, which closes the host
 * activity with result 100, or through showError. onRetry from the error view runs submit again
 * with the same state.
 */
package com.ixlator.pushtask.task;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.addperson.AddPersonActivity;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.CountPickerDialog;
import com.ixlator.cusview.dialog.DateSelectionListener;
import com.ixlator.cusview.dialog.DateWheelDialog;
import com.ixlator.cusview.dialog.PairSelectedListener;
import com.ixlator.entity.MyPushTaskEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

/**
 * 推送任务: name, duration (日/周/月 wheel), topic/video/course counts and the recipients chosen in
 * AddPersonActivity (their role ids are sent as otherId).
 */
public class PushTaskFragment extends BaseFragment implements LoadingView, PushTaskView,
        DateSelectionListener, PairSelectedListener {

    EditText mTitleEdit;
    TextView mTimeText;
    EditText mTopicEdit;
    TextView mVideoText;
    EditText mCourseEdit;
    TextView mAddPersonText;
    DataErrorView mDataErrorView;

    private PushTaskContract presenter;
    /**
     * Duration in days. It stays 0 until the wheel reports a choice, and submit refuses any value
     * of 0 or less.
     */
    private int day = 0;
    private int videoNum = 0;
    /**
     * Role ids of the chosen recipients as AddPersonActivity returns them. It is null until a
     * result arrives, and submit stops while it is null or empty.
     */
    private String otherId = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_task;
    }

    @Override
    public void setPresenter(PushTaskContract presenter) {
        this.presenter = presenter;
    }

    public void clickAddPerson() {
        Intent intent = new Intent(getContext(), AddPersonActivity.class);
        intent.putExtra("push_type", "task");
        // Request code 100 is the one onActivityResult checks, and the result code must be 100 as
        // well.
        startActivityForResult(intent, 100);
    }

    public void clickChooseAmin() {
        DateWheelDialog dialog = new DateWheelDialog();
        dialog.setTitle(getString(R.string.push_task_time));
        dialog.setListener(this);
        dialog.show(getFragmentManager(), "tasktime");
    }

    public void clickChooseVideo() {
        CountPickerDialog dialog = new CountPickerDialog();
        dialog.setTexts("个", getString(R.string.push_task_video));
        dialog.setListener(this);
        dialog.show(getFragmentManager(), "taskvideo");
    }

    /**
     * The duration wheel: a value with its unit 日, 周 or 月, kept as days.
     */
    @Override
    public void onSelected(String value, String unit) {
        // For example "2" with 周 gives 2 * 7 = 14, and "3" with 月 gives 90. 日 or any other unit
        // keeps the value as it is. A value that is not an integer makes parseInt throw.
        day = Integer.parseInt(value) * ("周".equals(unit) ? 7 : "月".equals(unit) ? 30 : 1);
        mTimeText.setText(value + unit);
    }

    /**
     * The video count wheel.
     */
    @Override
    public void onPicked(String count, String unit) {
        videoNum = Integer.parseInt(count);
        mVideoText.setText(count + unit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a result code other than 100, or missing extras leaves the earlier
        // recipients and label in place.
        if (requestCode == 100 && resultCode == 100 && data != null && data.getExtras() != null) {
            otherId = data.getExtras().getString("roleid");
            mAddPersonText.setText(String.format(getString(R.string.push_notice_count), data.getExtras().getInt("person")));
        }
    }

    /**
     * Checks in order and stops at the first failure: login, name, duration, recipients.
     */
    public void submit() {
        String token = UserInfoHolder.getToken();
        String name = mTitleEdit.getText().toString();
        if (StringUtils2.isEmpty(token)) {
            ToastUtils.show(getContext(), getString(R.string.not_login));
            return;
        }
        if (StringUtils2.isEmpty(name)) {
            ToastUtils.show(getContext(), getString(R.string.push_task_name_null));
            return;
        }
        if (day <= 0) {
            ToastUtils.show(getContext(), getString(R.string.push_task_time));
            return;
        }
        if (StringUtils2.isEmpty(otherId)) {
            ToastUtils.show(getContext(), getString(R.string.check_person));
            return;
        }
        // The remark is always sent empty, and this fragment passes itself as the request
        // callback.
        presenter.saveTask(token, name, "", day, count(mTopicEdit), videoNum, count(mCourseEdit), otherId, this);
    }

    private static int count(EditText edit) {
        String text = edit.getText().toString();
        // An empty field counts as 0, so topics and courses may be left out. Text that is not an
        // integer throws NumberFormatException.
        return StringUtils2.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @Override
    public void showSaveSuccess(MyPushTaskEntity entity) {
        hideLoading();
        ToastUtils.show(getContext(), getString(R.string.push_success));
        Intent intent = new Intent();
        intent.putExtra("push", "success");
        // The host activity ends with result code 100 and the extra push=success, the same pair
        // PushTestActivity returns.
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        // The null check covers a fragment whose loadingDialog was never set, and the isShowing
        // check makes a second call do nothing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void showError(int code) {
        hideLoading();
        // Codes -1, 6, 1001, 1004 and 5050 show the in-page error view and its code. Code 1 sends
        // the user to log in. Every other code goes to ErrorHandler.
        switch (code) {
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(code);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(code);
                break;
        }
    }

    @Override
    public void onRetry(String text, int code) {
        // Hiding the error view first keeps it off the form if the new submit stops at a
        // validation toast and never reaches showError.
        mDataErrorView.setVisibility(View.GONE);
        submit();
    }
}
