/*
 * Score fragment that requests a practice group's result through the presenter and displays it.
 * Each request starts with the error view visible and the scroll content hidden. showResult swaps
 * the two and fills the progress bar and four counters, while showError either shows the code on
 * the error view, sends the user to login, or passes the code to ErrorHandler. setPresenter must
 * have been called before onActivityCreated, which issues the first request.
 */
package com.ixlator.answerprac.pracscore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.PraResultEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

public class PracScoreFragment extends BaseFragment implements PracScoreView, LoadingView {

    @Bind(R.id.practice_score_progress)
    ProgressBar mProgressBar;
    @Bind(R.id.practice_score_question_num)
    TextView mQuesNumView;
    @Bind(R.id.practice_score_answer_num)
    TextView mAnsNumView;
    @Bind(R.id.practice_score_questionright_num)
    TextView mAnsRightNumView;
    @Bind(R.id.practice_score_integral)
    TextView mIntegralView;
    @Bind(R.id.practice_fragment_test_btm)
    TextView mTestBtmView;
    @Bind(R.id.practice_score_main_scroll)
    NestedScrollView mMainScrollView;
    @Bind(R.id.data_fail_view)
    DataErrorView mDataErrorView;

    private PracScorePresenter presenter;

    private String pracGroupId;

    /**
     * The group id travels in the arguments bundle under the key the activity reads from its
     * intent, and arguments are kept when the fragment is recreated.
     */
    public static PracScoreFragment newInstance(String pracGroupId) {
        Bundle bundle = new Bundle();
        bundle.putString("pracgroupid", pracGroupId);
        PracScoreFragment agendaFragment = new PracScoreFragment();
        agendaFragment.setArguments(bundle);
        return agendaFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pracGroupId = getArguments().getString("pracgroupid");
        mDataErrorView.setErrorListener(this);
        mDataErrorView.setVisibility(View.VISIBLE);
        mMainScrollView.setVisibility(View.GONE);
        presenter.requestResult(UserInfoHolder.getToken(), pracGroupId, this);
    }

    @Override
    protected void onUiReady(boolean available) {
        // When the UI becomes available the result is requested again with the same visibility
        // reset; otherwise code 5050 is shown on the error view.
        if (available) {
            mDataErrorView.setVisibility(View.VISIBLE);
            mMainScrollView.setVisibility(View.GONE);
            presenter.requestResult(UserInfoHolder.getToken(), pracGroupId, this);
        } else {
            showError(5050);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practice_score;
    }

    @Override
    public void setPresenter(PracScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from the base class and may be null; the isShowing checks keep show
        // and dismiss from running twice.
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

    @OnClick(R.id.practice_fragment_test_btm)
    public void clickCOntinue() {
        // Result code 1011 tells this exit apart from the activity's menu exit, which sets 1012.
        getActivity().setResult(1011);
        getActivity().finish();
    }

    @Override
    public void showResult(PraResultEntity entity) {
        try {
            hideLoading();
            mMainScrollView.setVisibility(View.VISIBLE);
            mDataErrorView.setVisibility(View.GONE);
            // Max is the total, primary progress is the right count and secondary progress is the
            // answered count; with total 10, 6 answered and 4 right, the bar fills 4 of 10 and the
            // secondary layer reaches 6 of 10.
            mProgressBar.setMax(entity.getTotal());
            mProgressBar.setProgress(entity.getRightNum());
            mProgressBar.setSecondaryProgress(entity.getTopicNum());
            // Appending an empty string turns the int into text, since setText with an int would
            // look it up as a string resource id.
            mQuesNumView.setText(entity.getTotal() + "");
            mAnsNumView.setText(entity.getTopicNum() + "");
            mAnsRightNumView.setText(entity.getRightNum() + "");
            mIntegralView.setText(entity.getIntegral() + "");
            if(StringUtils2.isEmpty(UserInfoHolder.getToken())){
                ToastUtils.show(getContext(), getString(R.string.login_hint_3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // -1 comes from a stream error or missing data in ResultSubscriber, 5050 from onUiReady,
        // and any flag other than these listed codes goes to the shared handler.
        switch (errorCode){
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.showErrorCode(errorCode);
                mDataErrorView.setVisibility(View.VISIBLE);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }

    @Override
    public void onRetry(String error, int errorCode) {
        mDataErrorView.setVisibility(View.VISIBLE);
        mMainScrollView.setVisibility(View.GONE);
        presenter.requestResult(UserInfoHolder.getToken(), pracGroupId, this);
    }
}
