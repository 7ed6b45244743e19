/*
 * Shows exam, practice or task questions one at a time in a horizontal pager, asks the presenter
 * for questions, answers and the answer card, and keeps the running right, wrong, current and
 * total counts shown by the timer view. onActivityCreated wires the adapter and listeners and
 * requests the first question; the presenter then calls back into the view methods here. The
 * helper listeners and navigators in this package read and write the package-visible fields
 * directly. The presenter must be set through setPresenter before onActivityCreated, which calls
 * it at once.
 */
package com.ixlator.answertest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.hwangjr.rxbus.BusProvider;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.answer.AnswerAdapter;
import com.ixlator.cusview.answer.CusAnsTimeView;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;
import com.ixlator.cusview.recycviewpager.RecyclerViewPager;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.entity.AnsSubmitEntity;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.RxDelayUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoutils.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

public class AnsTestFragment extends BaseFragment
        implements AnsTestView, LoadingView, SlidingUpPanelLayout.PanelSlideListener {
    /**
     * Set through setPresenter; used without a null check throughout.
     */
    AnsTestPresenter presenter;

    @Bind(R.id.recyclerviewpager)
    RecyclerViewPager mViewPager;
    @Bind(R.id.sliding_panel)
    SlidingUpPanelLayout mSlidingUpPaneLayout;
    @Bind(R.id.answer_timer)
    CusAnsTimeView mCusAnsTimeView;
    @Bind(R.id.data_error_view)
    DataErrorView mDataErrorView;

    /**
     * Holds one entry per question; only loaded questions carry real content.
     */
    AnswerAdapter adapter;

    // 考试时的相关参数
    String examStartId = null;
    /**
     * Question and count state below is overwritten from each loaded question, so local changes
     * last only until the next load.
     */
    private int examTime = 0;
    String examType = null;
    /**
     * One-based number of the current question; the pager position is currentNum - 1, and it stays
     * 0 until the first question loads.
     */
    int currentNum = 0;
    int rightNum = 0;
    int wrongNum = 0;
    int totalNum = 0;
    private int integral = 0;
    /**
     * True once the current question is past the first one.
     */
    boolean showPrevious = false;
    boolean isSubmitting = false;
    /**
     * Read by onAnswerSubmitted to decide which counter to raise.
     */
    boolean answeredCorrect = false;

    /**
     * Stores the three values under the same keys the activity reads from its intent.
     */
    public static AnsTestFragment newInstance(String examStartId, int examTime, String examType) {
        AnsTestFragment fragment = new AnsTestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examstartid", examStartId);
        bundle.putInt("examstarttime", examTime);
        bundle.putString("examstarttype", examType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments examStartId and examType stay null, which later code treats as a
        // non-task run.
        if (getArguments() != null) {
            examStartId = getArguments().getString("examstartid");
            examType = getArguments().getString("examstarttype");
        }
        adapter = new AnswerAdapter();
        adapter.setListener(new AnsTestAnswerListener(this));
        mViewPager.setAdapter(adapter);
        mViewPager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mViewPager.setHasFixedSize(true);
        mViewPager.setLongClickable(true);
        mViewPager.addOnPageChangedListener(new AnsTestPageListener(this));
        mSlidingUpPaneLayout.addPanelSlideListener(this);

        // The first request goes out with currentNum still 0.
        presenter.loadNextQuestion(UserInfoHolder.getToken(), examStartId, currentNum, this);
        mCusAnsTimeView.setListener(new AnsTestSheetListener(this));
        mDataErrorView.setErrorListener(this);
    }

    @Override
    protected void onUiReady(boolean isVisible) {
        super.onUiReady(isVisible);
        if (isVisible) {
            if (currentNum <= 1) {
                presenter.loadNextQuestion(UserInfoHolder.getToken(), examStartId, currentNum, this);
            } else {
                presenter.loadPreviousQuestion(UserInfoHolder.getToken(), examStartId, currentNum, this);
            }
        } else {
            showError(5050);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anstest;
    }

    @Override
    public void setPresenter(AnsTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Showing only when the dialog exists and is hidden keeps repeated calls from stacking.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Also hides the data error view, so any later successful result clears an earlier error.
        mDataErrorView.setVisibility(View.GONE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    @Override
    public void showNextQuestion(AnswerEntity entity) {
        try {
            BusProvider.getInstance().post("rxbusevent", "push_state");

            // 当前题以外的位置用空题目占位
            List<AnswerEntity.topicEntity> newData = new ArrayList<>();
            // Fills totalTopic slots with empty placeholders except the current one; with
            // totalTopic 5 and currentNum 2, index 1 holds the loaded topic and the other four are
            // empty.
            for (int i = 0; i < entity.getTotalTopic(); i++) {
                if (i == entity.getCurrentNum() - 1) {
                    newData.add(entity.getTopicVo());
                } else {
                    newData.add(new AnswerEntity.topicEntity());
                }
            }
            adapter.setNewData(newData);

            // The exam start id is replaced with the one carried by the loaded topic.
            examStartId = entity.getTopicVo().getExamStartId();
            rightNum = entity.getRightNum();
            wrongNum = entity.getWrongNum();
            currentNum = entity.getCurrentNum();
            totalNum = entity.getTotalTopic();
            examTime = entity.getExamTime();
            integral = entity.getIntegral();

            showPrevious = currentNum > 1;
            // Moves the pager to the loaded question, since positions are zero-based.
            mViewPager.scrollToPosition(currentNum - 1);

            mCusAnsTimeView.updateStats(rightNum, wrongNum, currentNum, totalNum);

            // Null, empty or any type other than TASK starts the countdown from examTime; only
            // TASK shows the result view instead.
            if (StringUtils2.isEmpty(examType) || !"TASK".equals(examType)) {
                // 开始考试秒表
                mCusAnsTimeView.startCountdown(examTime);
            } else {
                mCusAnsTimeView.showResult(10);
            }

            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPreviousQuestion(AnswerEntity entity) {
        try {
            rightNum = entity.getRightNum();
            wrongNum = entity.getWrongNum();
            currentNum = entity.getCurrentNum();
            examStartId = entity.getTopicVo().getExamStartId();

            totalNum = entity.getTotalTopic();
            adapter.setData(mViewPager.getCurrentPosition(), entity.getTopicVo());
            mCusAnsTimeView.updateStats(rightNum, wrongNum, currentNum, totalNum);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoading();
        }
    }

    @Override
    public void onAnswerSubmitted(AnsSubmitEntity entity) {
        hideLoading();
        if (answeredCorrect) {
            // 答对，如果不是最后一题，进入下一题
            rightNum++;
            if (totalNum == currentNum) {
                // 已经是最后一题
                showFinishDialog();
            } else {
                ErrorLogger.log("答题返回" + currentNum);
                mViewPager.scrollToPosition(currentNum);
            }
        } else {
            wrongNum++;
        }
        mCusAnsTimeView.updateStats(rightNum, wrongNum, currentNum, totalNum);
    }

    @Override
    public void showExamSummary(AnsDoneEntity entity) {
        hideLoading();
        if (!ObjectUtils.isNull(entity) && !ListUtils.isEmpty(entity.getTopicList())) {
            mCusAnsTimeView.setDoneList(entity.getTopicList());
        }
    }

    @Override
    public void onExamFinished(int fromWhere) {
        if (StringUtils2.isEmpty(examType) || !"TASK".equals(examType)) {
            showFinishDialog();
        } else {
            if (fromWhere == 1) {
                showFinishDialog();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        switch (errorCode) {
            case 1:
                toLogin(); // 去登陆
                break;
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(errorCode);
                break;
            case 18:
            case 26:
                ErrorHandler.handle(errorCode);
                mDataErrorView.setVisibility(View.VISIBLE);
                // Closing waits 600 ms, and AnsTestFinishAction does nothing if the fragment has
                // lost its activity by then.
                RxDelayUtils.delay(600L).subscribe(new AnsTestFinishAction(this));
                break;
            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }

    @Override
    public void refreshPage() {
        hideLoading();
        // The hint takes a one-based number, hence the current position plus one.
        adapter.setHintVisible(true, mViewPager.getCurrentPosition() + 1);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Only a fully expanded panel loads the answer card; other state changes are ignored.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            presenter.loadCardList(UserInfoHolder.getToken(), examStartId, this);
        }
    }

    @Override
    public void onRetry(String from, int errorCode) {
        // Ignores which view and code failed and always retries loading the question at
        // currentNum.
        presenter.loadNextQuestion(UserInfoHolder.getToken(), examStartId, currentNum, this);
    }

    // 显示交卷提示
    void showFinishDialog() {
        if (StringUtils2.isEmpty(examType) || !"TASK".equals(examType)) {
            String content = (rightNum + wrongNum) >= totalNum ? getString(R.string.submit_ok) : String.format(getString(R.string.submit_fail), Integer.valueOf(totalNum - (rightNum + wrongNum)));
            TipDialogFragment tdFragment = new TipDialogFragment();
            tdFragment.show(getFragmentManager(), "anstest");
            tdFragment.setTitleText(content);
            tdFragment.setConfirmListener(new ExamScoreNavigator(this));
        } else {
            // 未答完时只提示剩余题数
            if ((rightNum + wrongNum) >= totalNum) {
                String content = getString(R.string.submit_ok);
                TipDialogFragment tdFragment = new TipDialogFragment();
                tdFragment.show(getFragmentManager(), "anstest");
                tdFragment.setTitleText(content);
                tdFragment.setConfirmListener(new TaskScoreNavigator(this));
            } else {
                String content = String.format(getString(R.string.submit_fail), Integer.valueOf(totalNum - (rightNum + wrongNum)));
                ToastUtils.show(getContext(), content);
            }
        }
    }
}
