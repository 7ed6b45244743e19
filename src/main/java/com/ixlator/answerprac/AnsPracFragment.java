/*
 * Runs the practice screen: a horizontal pager holds one page per question, a sliding panel holds
 * the answer card and score bar, and an error view covers load failures. After setup it asks the
 * presenter to start the practice. The reply fills the adapter with empty placeholder pages plus
 * the current question, and later pages are fetched one at a time as the user reaches them.
 * Counters and flags are package-visible so that the listener classes in this package can read and
 * change them, and skipPageChange, lastAnswerCorrect and currentNum tie the pager, answer and
 * submit callbacks together.
 */
package com.ixlator.answerprac;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.EdgeEffectCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.answer.AnswerAdapter;
import com.ixlator.cusview.answer.CusAnsIntegralView;
import com.ixlator.cusview.dialog.TipDialogFragment;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;
import com.ixlator.cusview.recycviewpager.RecyclerViewPager;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.entity.AnsSubmitEntity;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class AnsPracFragment extends BaseFragment implements AnsPracView, LoadingView, SlidingUpPanelLayout.PanelSlideListener {
    /**
     * Whenever arguments exist, onActivityCreated overwrites practiceType with the argument, even
     * a null one. topicGroupId stays null until the first question loads, so the first start
     * request sends no group.
     */
    String practiceId, practiceType = "PRACTICE", practiceRank = null, topicGroupId;
    AnsPracPresenter presenter;
    @Bind(R.id.answer_prac_slidpane)
    SlidingUpPanelLayout mSlidingUpPaneLayout;
    @Bind(R.id.answer_prac_viewpager)
    RecyclerViewPager mViewPager;
    @Bind(R.id.answer_prac_btm)
    CusAnsIntegralView mCusAnsIntegralView;
    @Bind(R.id.answer_prac_errorview)
    DataErrorView mDataErrorView;
    AnswerAdapter adapter;
    private EdgeEffectCompat leftEdgeEffect, rightEdgeEffect;
    private int mode, pendingIndex = 0;
    /**
     * currentNum is the 1-based question number, and the pager position is currentNum - 1. It is 0
     * before the first load, and that 0 is what the first start request sends.
     */
    int currentNum = 0, rightCount = 0, wrongCount = 0, totalCount = 0, integral = 0;
    /**
     * skipPageChange makes the page-change listener ignore one move. lastAnswerCorrect holds the
     * local verdict on the last answer until the reply to its save arrives.
     */
    boolean skipPageChange = false, jumpedByCard = false, lastAnswerCorrect = false;

    /**
     * The argument keys match the activity's intent extras.
     */
    public static AnsPracFragment newInstance(String practiceId, String practiceRank, String practiceType, int mode) {
        Bundle args = new Bundle();
        args.putString("practiceid", practiceId);
        args.putString("practicetrank", practiceRank);
        args.putString("practicetype", practiceType);
        args.putInt("TYPE", mode);
        AnsPracFragment ansPracFragment = new AnsPracFragment();
        ansPracFragment.setArguments(args);
        return ansPracFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            practiceId = getArguments().getString("practiceid");
            practiceRank = getArguments().getString("practicetrank");
            practiceType = getArguments().getString("practicetype");
            mode = getArguments().getInt("TYPE");
        }
        adapter = new AnswerAdapter();
        adapter.setListener(new AnswerInputListener(this));

        mViewPager.setAdapter(adapter);
        mViewPager.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mViewPager.setHasFixedSize(true);
        mViewPager.setLongClickable(true);
        mViewPager.addOnPageChangedListener(new PageChangeListener(this));
        mSlidingUpPaneLayout.addPanelSlideListener(this);

        // Mode 1 is sent as mytype 1, and any other mode as 0.
        if (mode == 1) {
            presenter.startPractice(UserInfoHolder.getToken(), practiceType, practiceRank, practiceId, topicGroupId, currentNum, 1, this);
        } else {
            presenter.startPractice(UserInfoHolder.getToken(), practiceType, practiceRank, practiceId, topicGroupId, currentNum, 0, this);
        }
        mCusAnsIntegralView.setListener(new AnswerCardListener(this));
        mDataErrorView.setErrorListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1011 and 1012 come from the score screens started by ScoreDialogCallback. A result
        // of 1011 or 1012 restarts the activity from its own intent as a practice or a test,
        // keeping its other extras; any other result or request just closes the screen.
        if ((requestCode == 1011 || requestCode == 1012) && resultCode == 1011) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("practicetype", "PRACTICE");
            getActivity().finish();
            startActivity(intent);
        } else if ((requestCode == 1011 || requestCode == 1012) && resultCode == 1012) {
            Intent intent = getActivity().getIntent();
            intent.putExtra("practicetype", "TEST");
            getActivity().finish();
            startActivity(intent);
        } else {
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    public void setPresenter(AnsPracPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // The dialog is hidden rather than dismissed, so it can be shown again for the next
        // request, and the state checks keep repeated calls harmless.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onQuestionLoaded(AnswerEntity entity) {
        // One empty item per question gives the pager its full length. For 10 questions resumed at
        // number 4, ten placeholders are added and position 3 is filled and shown; the others keep
        // an empty topic id until the page-change listener fetches them.
        List<AnswerEntity.topicEntity> list = new ArrayList<>();
        for (int i = 0; i < entity.getTotalTopic(); ++i) {
            list.add(new AnswerEntity.topicEntity());
        }
        adapter.setNewData(list);
        mDataErrorView.setVisibility(View.GONE);
        topicGroupId = entity.getTopicVo().getTopicGroupId();
        rightCount = entity.getRightNum();
        wrongCount = entity.getWrongNum();
        currentNum = entity.getCurrentNum();
        totalCount = entity.getTotalTopic();
        integral = entity.getIntegral();
        // the scroll to a resumed question must not be treated as a page change
        skipPageChange = currentNum != 1;

        adapter.setData(currentNum - 1, entity.getTopicVo());
        mViewPager.scrollToPosition(currentNum - 1);
        mCusAnsIntegralView.updateStats(rightCount, wrongCount, currentNum, totalCount, integral);
        // Only a test practice is timed; the elapsed time is read back when the score dialog
        // closes.
        if (!StringUtils2.isEmpty(practiceType) && "TEST".equals(practiceType)) {
            mCusAnsIntegralView.startTiming();
        }
        hideLoading();
    }

    @Override
    public void onNextQuestionLoaded(AnswerEntity entity) {
        topicGroupId = entity.getTopicVo().getTopicGroupId();
        totalCount = entity.getTotalTopic();
        currentNum = entity.getCurrentNum();

        // The fetched question goes to the page the pager shows now, not to currentNum - 1. The
        // right, wrong and score counts are left as they are.
        adapter.setData(mViewPager.getCurrentPosition(), entity.getTopicVo());
        mCusAnsIntegralView.updateStats(rightCount, wrongCount, currentNum, totalCount, integral);
        hideLoading();
    }

    @Override
    public void onAnswerSubmitted(AnsSubmitEntity entity) {
        hideLoading();
        // The verdict comes from lastAnswerCorrect, set when the answer was chosen, not from the
        // reply. A right answer on question 3 of 10 scrolls to position 3, which is question 4,
        // and on the last question it opens the score dialog instead. A wrong answer stays on the
        // page.
        if (lastAnswerCorrect) {
            ++rightCount;
            ++integral;

            if (currentNum >= totalCount) {
                showScoreDialog();
            } else {
                mViewPager.scrollToPosition(currentNum);
            }
        } else {
            ++wrongCount;
        }
        mCusAnsIntegralView.updateStats(rightCount, wrongCount, currentNum, totalCount, integral);

    }

    @Override
    public void onPracticeDone(AnsDoneEntity entity) {
        hideLoading();
        // An empty or missing list leaves the answer card unchanged.
        if (!ObjectUtils.isEmpty(entity) && !ListUtils.isEmpty(entity.getTopicList())) {
            mCusAnsIntegralView.setDoneList(entity.getTopicList());
        }
    }

    @Override
    public void onBackRequested() {
        // Back first closes an open answer card, and it finishes the activity only when the panel
        // is not expanded.
        if (mSlidingUpPaneLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingUpPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            getActivity().finish();
        }
    }

    /**
     * These flags show the inline error view, flag 1 opens sign-in, and flag 20 shows
     * a toast whose text depends on whether the member has a hotel id.
     */
    @Override
    public void onError(int flag) {
        hideLoading();

        // -1 is the flag the subscribers send for a failed request, and the start subscriber also
        // sends it for missing data.
        switch (flag) {
            case 6:
            case 5050:
            case 1004:
            case 1001:
            case -1:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(flag);
                break;
            case 1:
                toLogin();
                break;
            case 20:
                String msg = getString(R.string.answer_no_firm);
                if (!StringUtils2.isEmpty(UserInfoHolder.getMember().getHotelId())) {
                    msg = getString(R.string.answer_no_permission);
                }
                ToastUtils.show(getContext(), msg);
                break;
            default:
                ErrorHandler.handle(flag);
                break;
        }
    }

    @Override
    public void onReloadRequested() {
        hideLoading();
        // The hint carries the 1-based number, so position 2 gives 3; onHintClick passes that
        // number back to startPracticeAt to refetch the question.
        adapter.setHintVisible(true, mViewPager.getCurrentPosition() + 1);
    }

    @Override
    public void onRetry(String tag, int flag) {
        // A retry sends a null question number where the first request sent 0, and it reuses
        // topicGroupId if one was already loaded.
        if (mode == 1) {
            presenter.startPractice(UserInfoHolder.getToken(), practiceType, practiceRank, practiceId, topicGroupId, null, 1, this);
        } else {
            presenter.startPractice(UserInfoHolder.getToken(), practiceType, practiceRank, practiceId, topicGroupId, null, 0, this);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Each expansion asks for the answered list again, and that list arrives through
        // onPracticeDone.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            presenter.queryTopicNoByGroup(UserInfoHolder.getToken(), topicGroupId, this);
        }
    }

    final void showScoreDialog() {
        // Answered means right plus wrong. With 10 questions and 7 answered, the fail text is
        // formatted with 3, while 10 or more answered gives the success text.
        int sum = wrongCount + rightCount;
        String msg = sum >= totalCount ? getString(R.string.submit_ok) : String.format(getString(R.string.submit_fail), totalCount - sum);

        TipDialogFragment dialog = new TipDialogFragment();
        // Closing the dialog hands over to ScoreDialogCallback, which opens the score screen for
        // this practice type.
        dialog.show(getFragmentManager(), "ansprac");
        dialog.setTitleText(msg);
        dialog.setConfirmListener(new ScoreDialogCallback(this));
    }
}
