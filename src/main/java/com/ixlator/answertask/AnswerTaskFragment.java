/*
 * Runs the answer session screen. On start it asks the presenter to begin the exam, fills the
 * pager with one blank slot per topic plus the returned topic, and then loads further topics as
 * the user pages to empty slots. Answers go through the presenter. The submit reply updates the
 * right, wrong and point counters kept here, moves on after a correct answer and ends in a finish
 * dialog on the last topic. The listener classes in this package read and write these
 * package-private fields directly, so they share one state with the fragment.
 */
package com.ixlator.answertask;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.hwangjr.rxbus.BusProvider;
import com.ixlator.R;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.answer.AnswerAdapter;
import com.ixlator.cusview.answer.CusAnsIntegralView;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;
import com.ixlator.cusview.recycviewpager.RecyclerViewPager;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.entity.AnsSubmitEntity;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.RxDelayUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class AnswerTaskFragment extends BaseFragment implements AnswerTaskView, LoadingView, SlidingUpPanelLayout.PanelSlideListener {

    /**
     * onActivityCreated calls startExam on this field, so it relies on injection having called
     * setPresenter first.
     */
    AnswerTaskPresenter presenter;
    AnswerAdapter adapter;

    @Bind(R.id.answer_prac_slidpane) SlidingUpPanelLayout mSlidingUpPaneLayout;
    @Bind(R.id.answer_prac_viewpager) RecyclerViewPager mViewPager;
    @Bind(R.id.answer_prac_btm) CusAnsIntegralView mCusAnsIntegralView;
    @Bind(R.id.answer_prac_errorview) DataErrorView mDataErrorView;

    /**
     * This field is package-private so the listeners can read it, including for the score screen
     * launch.
     */
    String examStartId;
    private String topicGroupId;
    private String practiceType = "PRACTICE";
    private String examTypeLabel = null;

    /**
     * One-based topic number, 0 until the first reply sets it; the adapter holds that topic at
     * index currentNum - 1.
     */
    int currentNum = 0;
    /**
     * The right, wrong, total and point counters are shown in the stats bar; the first reply seeds
     * them and onSubmitSuccess increments them.
     */
    int rightNum = 0;
    int wrongNum = 0;
    int totalNum = 0;
    int integral = 0;

    /**
     * True while a jump made by showFirstTopic is pending; the page listener drops the next page
     * change and clears this flag.
     */
    boolean pendingTopicChange = false;
    boolean panelOpenedByUser = false;
    /**
     * Result of the last answer as judged on the device, read when that answer's submit reply
     * arrives.
     */
    boolean lastAnswerCorrect = false;

    public static AnswerTaskFragment newInstance(String examStartId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("examstartid", examStartId);
        bundle.putString("examstarttype", type);
        AnswerTaskFragment fragment = new AnswerTaskFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, examStartId stays null and practiceType keeps PRACTICE. A missing
        // type inside the arguments yields null, which showFirstTopic treats as not TEST.
        if (getArguments() != null) {
            examStartId = getArguments().getString("examstartid");
            practiceType = getArguments().getString("examstarttype");
        }

        // The adapter and its submit listener must exist before startExam, because its reply fills
        // the adapter.
        adapter = new AnswerAdapter();
        adapter.setListener(new AnswerSubmitListener(this));
        mViewPager.setAdapter(adapter);
        mViewPager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mViewPager.setHasFixedSize(true);
        mViewPager.setLongClickable(true);
        mViewPager.addOnPageChangedListener(new AnswerPageChangeListener(this));
        mSlidingUpPaneLayout.addPanelSlideListener(this);
        // currentNum is still 0 here; showFirstTopic replaces it with the reply's currentNum.
        presenter.startExam(UserInfoHolder.getToken(), examStartId, currentNum, this);
        mCusAnsIntegralView.setListener(new AnswerPanelListener(this));
        mDataErrorView.setErrorListener(this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 开始新一轮练习
        if (requestCode == 1011 && resultCode == 1011) {
            // The launching intent is reused with a new practicetype extra, and the activity is
            // finished and started again.
            Intent intentPractice = getActivity().getIntent();
            intentPractice.putExtra("practicetype", "PRACTICE");
            getActivity().finish();
            startActivity(intentPractice);
            // 开始新一轮考试
        } else if (requestCode == 1011 && resultCode == 1012) {
            Intent intentPractice = getActivity().getIntent();
            intentPractice.putExtra("practicetype", "TEST");
            getActivity().finish();
            startActivity(intentPractice);
        } else {
            // Any other request and result pair, including a cancelled result, only closes the
            // screen.
            getActivity().finish();
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override public void setPresenter(AnswerTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void showLoading() {
        // Both checks make repeated calls harmless; loadingDialog is inherited and may be null.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override public void showFirstTopic(AnswerEntity answerEntity) {
        BusProvider.getInstance().post("rxbusevent", "push_state");
        // One empty topic per total topic gives the pager its full length up front, and an empty
        // topicId marks a page that still has to be fetched.
        List<AnswerEntity.topicEntity> blankList = new ArrayList<>();
        for (int i = 0; i < answerEntity.getTotalTopic(); i++) {
            blankList.add(new AnswerEntity.topicEntity());
        }
        adapter.setNewData(blankList);
        mDataErrorView.setVisibility(View.GONE);
        topicGroupId = answerEntity.getTopicVo().getTopicGroupId();
        rightNum = answerEntity.getRightNum();
        wrongNum = answerEntity.getWrongNum();
        currentNum = answerEntity.getCurrentNum();
        totalNum = answerEntity.getTotalTopic();
        integral = answerEntity.getIntegral();

        // Only a resume past topic 1 scrolls to another page, so only then is the resulting page
        // change flagged to be ignored. For example, currentNum 5 sets the flag and scrolls to
        // index 4.
        pendingTopicChange = currentNum == 1 ? false : true;
        adapter.setData(currentNum - 1, answerEntity.getTopicVo());
        mViewPager.scrollToPosition(currentNum - 1);
        mCusAnsIntegralView.updateStats(rightNum, wrongNum, currentNum, totalNum, integral);
        // Only the TEST type starts the timer; a null or empty type counts as practice.
        if (!StringUtils2.isEmpty(practiceType)) {
            if ("TEST".equals(practiceType)) {
                mCusAnsIntegralView.startTiming();
            }
        }
        hideLoading();
    }

    @Override public void showTopicDetail(AnswerEntity answerEntity) {
        topicGroupId = answerEntity.getTopicVo().getTopicGroupId();
        totalNum = answerEntity.getTotalTopic();
        currentNum = answerEntity.getCurrentNum();

        // Fills the page of the topic in the reply, currentNum - 1, even if the pager has moved on.
        adapter.setData(currentNum - 1, answerEntity.getTopicVo());
        // This reply's right, wrong and point counts are not read, so the stats keep the values
        // counted on submit.
        mCusAnsIntegralView.updateStats(rightNum, wrongNum, currentNum, totalNum, integral);
        hideLoading();
    }

    @Override public void onSubmitSuccess(AnsSubmitEntity entity) {
        hideLoading();
        // Counts come from the answer checked on the device, not from the submit reply.
        if (lastAnswerCorrect) {
            rightNum++;
            integral++;
            // On the last topic, such as 10 of 10, the finish dialog opens. Otherwise, scrolling
            // to index currentNum shows the next topic, because pages are zero-based.
            if (currentNum == totalNum) {
                showFinishDialog();
            }
            else {
                mViewPager.scrollToPosition(currentNum);
            }
        } else {
            // A wrong answer does not move the pager; only the wrong counter grows.
            wrongNum++;
        }
        mCusAnsIntegralView.updateStats(rightNum, wrongNum, currentNum, totalNum, integral);
    }

    @Override public void showExamResult(AnsDoneEntity entity) {
        hideLoading();
        // A missing entity or an empty list leaves the answer sheet as it was.
        if (!ObjectUtils.isEmpty(entity) && !ListUtils.isEmpty(entity.getTopicList())) {
            mCusAnsIntegralView.setDoneList(entity.getTopicList());
        }
    }

    @Override public void handleError(int errorCode) {
        // When the answer sheet is open, an error only collapses it; otherwise the screen closes.
        if (mSlidingUpPaneLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        else
            getActivity().finish();
    }

    @Override public void showError(int errorCode) {
        hideLoading();
        // Code 1 sends the user to login. Codes 18 and 26 go to the shared handler, show the error
        // view and close the screen 600 ms later. The listed request codes show the error view
        // with the code. Any other code goes only to the shared handler.
        switch (errorCode) {
            case 1:
                toLogin();
                break;
            case 18:
            case 26:
                ErrorHandler.handle(errorCode);
                mDataErrorView.setVisibility(View.VISIBLE);
                // The finish runs when the delay emits, not at once, so the error view is visible
                // first.
                RxDelayUtils.delay(600L).subscribe(new FinishActivityAction(this));
                break;
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(errorCode);
                break;
            default:
                ErrorHandler.handle(errorCode);
        }
    }

    @Override public void retryCurrentTopic() {
        hideLoading();
        // The pager's zero-based position is turned into a one-based topic number for the hint.
        adapter.setHintVisible(true, mViewPager.getCurrentPosition() + 1);
    }

    @Override public void onRetry(String topicGroupId, int topicNum) {
        // This restarts the session request from the current topic number, so the first-topic
        // handling runs again and rebuilds every page.
        presenter.startExam(UserInfoHolder.getToken(), examStartId, currentNum, this);
    }

    @Override public void onPanelSlide(View view, float v) {

    }

    @Override public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState1) {
        // Only reaching EXPANDED as the new state queries the answered topics; the reply fills the
        // answer sheet through showExamResult.
        if (panelState1 == SlidingUpPanelLayout.PanelState.EXPANDED)
            presenter.queryTopicNo(UserInfoHolder.getToken(), topicGroupId, this);
    }

    final void showFinishDialog() {
        // The title depends on whether every topic has a counted answer. For example, 6 right plus
        // 3 wrong out of 10 gives the not-all title.
        String title = rightNum + wrongNum >= totalNum ? getString(R.string.submit_ok) : getString(R.string.submit_not_all);
        TipDialogFragment dialog = new TipDialogFragment();
        dialog.show(getFragmentManager(), "ansprac");
        dialog.setTitleText(title);
        // The close listener either dismisses this dialog or opens the score screen, depending on
        // how many topics remain.
        dialog.setConfirmListener(new ExamSubmitDialogListener(this, dialog));
    }
}
