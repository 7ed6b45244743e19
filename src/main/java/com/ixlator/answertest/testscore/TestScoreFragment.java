/*
 * Shows one exam's result along with its loading and error states. It takes the exam start id from
 * its arguments, hides the result panel, shows the error view and asks the presenter to load. The
 * presenter then calls back showResult or showError. showResult fills the dashboard, progress bar
 * and counters, and keeps score and integral for the share text.
 */
package com.ixlator.answertest.testscore;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DashboardView;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.ShareDialog;
import com.ixlator.entity.TestResultEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.UserInfoHolder;

/**
 * 答题结果
 */
public class TestScoreFragment extends BaseFragment implements TestScoreView, LoadingView {

    /**
     * Supplied through setPresenter when the presenter attaches itself; every load goes through
     * it.
     */
    private TestScorePresenter presenter;

    /**
     * Kept from the last result so the share text can use them; both stay 0 until a result
     * arrives.
     */
    private int integral = 0;
    private int score = 0;

    private String examStartId;

    @Bind(R.id.testscore_dashboard)
    DashboardView mDashboardView;
    @Bind(R.id.testscore_ques_progress)
    ProgressBar mProgressBar;
    @Bind(R.id.testscore_ques_num)
    TextView mQuesNumView;
    @Bind(R.id.testscore_ans_num)
    TextView mAnsNumView;
    @Bind(R.id.testscore_ansright_num)
    TextView mAnsRightNumView;
    @Bind(R.id.testscore_integral)
    TextView mIntegralView;
    @Bind(R.id.testscore_errorview)
    DataErrorView mDataErrorView;
    @Bind(R.id.testscore_scrollview)
    NestedScrollView mMainScrollView;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_testscore;
    }

    /**
     * The id travels in the arguments bundle, so it is still there if the fragment is recreated.
     */
    public static TestScoreFragment newInstance(String examStartId) {

        Bundle args = new Bundle();
        args.putString("examstartid", examStartId);
        TestScoreFragment fragment = new TestScoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            examStartId = getArguments().getString("examstartid");
        }
        mDataErrorView.setErrorListener(this);

        // The result panel stays hidden until showResult makes it visible, and the error view
        // shows in the meantime.
        mMainScrollView.setVisibility(View.GONE);
        mDataErrorView.setVisibility(View.VISIBLE);

        presenter.loadResult(UserInfoHolder.getToken(), examStartId, this);
    }

    @Override
    protected void onUiReady(boolean isUserVisible) {
        super.onUiReady(isUserVisible);
        if (isUserVisible) {
            mMainScrollView.setVisibility(View.GONE);
            mDataErrorView.setVisibility(View.VISIBLE);

            presenter.loadResult(UserInfoHolder.getToken(), examStartId, this);
        } else {
            // When the fragment is not visible to the user, no load starts and code 5050 is shown,
            // which showError sends to the error view.
            showError(5050);
        }
    }

    @Override
    public void setPresenter(TestScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // A null loadingDialog means nothing is shown, and the isShowing check keeps it from being
        // shown twice.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onShare() {
        showShareDialog();
    }

    public void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(getFragmentManager(), "share");
        // The summary uses the score and integral kept by the last showResult, so both are 0
        // before any result.
        shareDialog.setShareInfo(UserInfoHolder.getMember().getName() + "向你发挑战 - 知识擂台", String.format(getString(R.string.mine_share_summary), score, integral));
    }

    @Override
    public void showResult(TestResultEntity result) {
        try {
            hideLoading();
            // The duration is end minus start, so timestamps of 1000 and 1600 give 600 in the
            // timestamps' unit.
            mDashboardView.setScore(true, result.getGetScore(), result.getEndTimeStamp() - result.getStartTimeStamp());
            // The bar's max is the total question count, its primary progress the right answers
            // and its secondary progress the answered count, for example 10, 6 and 8.
            mProgressBar.setMax(result.getTotal());
            mProgressBar.setProgress(result.getRightNum());
            mProgressBar.setSecondaryProgress(result.getTopicNum());

            integral = result.getIntegral();
            score = result.getGetScore();

            mQuesNumView.setText(result.getTotal() + "");
            mAnsNumView.setText(result.getTopicNum() + "");
            mAnsRightNumView.setText(result.getRightNum() + "");
            mIntegralView.setText(result.getIntegral() + "");

            mMainScrollView.setVisibility(View.VISIBLE);
            mDataErrorView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // Codes -1, 6, 1001, 1004 and 5050 appear in the error view, 1 sends the user to login,
        // and any other code goes to ErrorHandler; loading is hidden in every case.
        switch (errorCode) {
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
    public void onRetry(String message, int errorCode) {
        // Repeats the same reset and reload as on start, using the id kept from the arguments.
        mMainScrollView.setVisibility(View.GONE);
        mDataErrorView.setVisibility(View.VISIBLE);

        presenter.loadResult(UserInfoHolder.getToken(), examStartId, this);
    }
}
