/*
 * Collects a notice title, body and chosen recipients, validates them and asks the presenter to
 * post the notice. The presenter arrives through setPresenter during the activity's injection.
 * Recipients come back from AddPersonActivity under request code 100. The presenter's subscriber
 * then calls showSuccess, which finishes the activity with result 100, or showError.
 */
package com.ixlator.notice.pushnotice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hwangjr.rxbus.BusProvider;
import com.ixlator.R;
import com.ixlator.addperson.AddPersonActivity;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.NoticeEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

/**
 * 推送公告
 */
public class PushNoticeFragment extends BaseFragment implements LoadingView,PushNoticeView{

    @Bind(R.id.push_notice_title)
    EditText mTitle_Edit;

    @Bind(R.id.push_notice_context)
    EditText mContext_Edit;

    @Bind(R.id.push_notice_errorview)
    DataErrorView mDataErrorView;
    @Bind(R.id.push_notice_other)
    TextView mAddPeople_View;

    private String token = null;
    private String title = null;
    private String content = null;
    /**
     * Stays null until a recipient result arrives, so submit refuses to send before people are
     * chosen.
     */
    private String roleId = null;
    private String departmentName = null;

    private String hotelName = null;

    /**
     * Recipient count shown on the add-people view; it can be one higher than the count returned
     * by recipient selection.
     */
    private int personCount = 0;

    public static PushNoticeFragment newInstance(String param1) {

        Bundle args = new Bundle();
        PushNoticeFragment fragment = new PushNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter must already be set here; this happens when the hosting activity injects
        // during its onCreate.
        presenter.start();

        mDataErrorView.setErrorListener(this);


        // Caches the token and the member's department and hotel names; the two names decide the
        // count adjustment when recipient selection returns.
        token = UserInfoHolder.getToken();
        departmentName = UserInfoHolder.getMember().getDepartmentName();
        hotelName = UserInfoHolder.getMember().getHotelName();
    }

    // 接收所有人
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, as sent by clickPushNotice, together with result code 100 updates
        // the recipients; other results, or missing extras, leave them unchanged.
        if (requestCode == 100 & resultCode == 100){
            if (data != null && data.getExtras() != null ){
                roleId = data.getExtras().getString("roleid");
                personCount = data.getExtras().getInt("person");

                // Example: a result with person 3, for a member with a hotel name and an empty
                // department name, displays 4.
                if (!StringUtils2.isEmpty(hotelName) && StringUtils2.isEmpty(departmentName)){ // 判断是否是门店 且 部门名称为空
                    personCount++;
                }

                mAddPeople_View.setText(String.format(getString(R.string.push_notice_count),personCount));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pushnotice;
    }

    @Override
    public void setPresenter(PushNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSuccess(NoticeEntity call) {
        ToastUtils.show(getContext(), getString(R.string.push_success));
        // Posts the push_state event under the rxbusevent tag, then returns result 100 with
        // push=success and closes the activity.
        BusProvider.getInstance().post("rxbusevent", "push_state");

        Intent intent = new Intent();
        intent.putExtra("push","success");
        getActivity().setResult(100,intent);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * Reached from the menu's Push item through the presenter, so a retry is a fresh submit with
     * the current inputs.
     */
    @Override
    public void retry() {
        submit();
    }

    /**
     * Opens recipient selection with request code 100, the code onActivityResult waits for.
     */
    @OnClick(R.id.push_notice_other)
    public void clickPushNotice(){

        UserInfoHolder.getUserInfo().getMemberVo().getIsManager();
        Intent intent;
        intent = new Intent(getContext(), AddPersonActivity.class);

        intent.putExtra("push_type", "notice");
        startActivityForResult(intent, 100);
    }

    private PushNoticePresenter presenter;

    public void submit() {
        title = mTitle_Edit.getText().toString();
        content = mContext_Edit.getText().toString();


        // Checks run in this order: token, title, content, recipients. The first empty one shows
        // its toast and stops, so nothing is sent.
        if (StringUtils2.isEmpty(token)) {
            ToastUtils.show(getContext(), getString(R.string.not_login));
            return;
        }
        if (StringUtils2.isEmpty(title)) {
            ToastUtils.show(getContext(), getString(R.string.push_title_null));
            return;
        }
        if (StringUtils2.isEmpty(content)) {
            ToastUtils.show(getContext(), getString(R.string.content_is_null));
            return;
        }
        if (StringUtils2.isEmpty(roleId)){  // 添加人员未选择
            ToastUtils.show(getContext(), getString(R.string.check_person));
            return;
        }


        // The body text fills both the outline and the content arguments, member is an empty
        // string, and the fragment serves as the request callback.
        presenter.saveNotice(token,title,content,content,"",roleId,this);
    }

    @Override
    public void showError(int i) {
        hideLoading();
        switch (i) {
            // These codes, including the 1001 a failed request produces, show the code in the
            // error view; code 1 sends the user to login instead, and any other code goes to
            // ErrorHandler with the error view shown.
            case -1: case 6: case 5050: case 1001: case 1004:
                mDataErrorView.showErrorCode(i);
                mDataErrorView.setVisibility(View.VISIBLE);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(i);
                mDataErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retrying from the error view resubmits with the current inputs.
     */
    @Override
    public void onRetry(String actionType, int page) {
        submit();
    }
}
