/*
 * Feedback screen view. It holds the text field, reads and checks the entered feedback when the
 * presenter asks, shows or hides the loading dialog around the request, and reports the result
 * with toasts. The presenter registers itself through setPresenter during injection, so
 * submitFromInput relies on injection having run first. The contact view opens a QQ
 * customer-service conversation.
 */
package com.ixlator.feedback;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.dialog.TimedListener;
import com.ixlator.entity.BaseEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.KeyboardUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.tencent.connect.auth.QQAuth;
import com.tencent.open.wpa.WPA;

public class FeedBackFragment extends BaseFragment implements TimedListener,FeedBackView {
    @Bind(R.id.id_et_sendcontent)
    EditText mFeedBack_View;

    /**
     * Sent as the contact form field; nothing in this class assigns it, so it stays null.
     */
    private String contact=null;
    private String content;
    private FeedBackPresenter presenter;

    public static FeedBackFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void setPresenter(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void showLoading(){
        // Checking isShowing makes repeated show calls harmless, and the null check skips the call
        // when no dialog is set.
        if (loadingDialog!=null&&!loadingDialog.isShowing()){
            loadingDialog.show();
        }

    }
    @Override
    public void hideLoading(){
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
    @OnClick(R.id.id_tv_contact)
    public void clickCustomer(){
        // opens a QQ conversation with customer service
        QQAuth tencent = QQAuth.createInstance("YOUR_QQ_APP_ID",getActivity());
        WPA wpa = new WPA(getActivity(), tencent.getQQToken());
        int ret = wpa.startWPAConversation(getActivity(), "YOUR_SERVICE_QQ", "你好!");
        // The code treats any nonzero return as failure and shows an error toast.
        if (ret != 0){
            ToastUtils.show(getActivity(),"抱歉，联系客服出现了错误~.\u00a0error:");
        }
    }

    @Override
    public void onSubmitSuccess(BaseEntity baseEntity) {
        hideLoading();
        ToastUtils.show(getContext(),"感谢您的宝贵意见！");
        // Clearing the field and hiding the keyboard leave the form ready for new feedback.
        mFeedBack_View.setText("");
        KeyboardUtils.hideSoftInput(mFeedBack_View,getActivity());
    }

    @Override
    public void submitFromInput() {
        content = mFeedBack_View.getText().toString();
        // Empty input is stopped here with a toast, so no request is sent and the loading dialog
        // never appears.
        if (StringUtils2.isEmpty(content)) {
            ToastUtils.show(getContext(),"反馈内容不可以为空");
            return;
        }
        // Passes this fragment as the request callback, together with the stored token.
        presenter.postFeedback(content,contact, UserInfoHolder.getToken(),this);

    }
    @Override
    public void onSubmitError(int error) {
        hideLoading();
        ErrorHandler.handle(error);
    }
}
