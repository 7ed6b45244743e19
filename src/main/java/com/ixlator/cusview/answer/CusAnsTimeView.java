/*
 * Shows the timed mode's answer panel: correct and wrong counters, progress, a countdown label, a
 * score block, and a six-column grid of per-question results fed through TimeAdapter.
 * startCountdown hides the score block and starts a TimeCountDownTimer. showResult swaps back to
 * the score, and cancelCountdown stops the timer. A tap on the root layout is passed on as
 * onTimeStart.
 */
package com.ixlator.cusview.answer;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.cusview.decoration.GridItemDecoration;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.utils.TimeUtils;

import java.util.List;

public class CusAnsTimeView extends LinearLayout implements View.OnClickListener {

    private RelativeLayout rootLayout;  // 最外层的布局
    private TextView correctText;   // 当前答对的个数textview
    private TextView wrongText; // 当前答错的个数textview
    private TextView rateText;  // 当前正在进行的题目是第几个
    private LinearLayout timerLayout;   // 倒计时的layout
    /**
     * Package-private, unlike the other views, so other classes in this package can reach it.
     */
    TextView timerText; // 倒计时的文字
    private LinearLayout resultLayout; // 显示的结果
    private TextView scoreText; // 练习成绩
    private RecyclerView recyclerView;  // 答题情况

    private TimeAdapter adapter;    //适配器
    /**
     * At most one timer is kept; startCountdown cancels the old one before replacing it.
     */
    private TimeCountDownTimer countDownTimer;  // 倒计时器

    /**
     * Built during field initialization, before initViews runs, so the view fields are still null
     * when it receives this.
     */
    private OnItemClickListener itemClickListener = new TimeItemClickListener(this);
    public TimeListener listener; // 点击回调

    public CusAnsTimeView(Context context) {
        this(context, null);
    }

    public CusAnsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root adds the layout's views as children for initViews to find.
        inflater.inflate(R.layout.cus_ans_time_view, this);

        initViews();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_time_start_layout);
        correctText = (TextView) findViewById(R.id.tv_time_correct_num);
        wrongText = (TextView) findViewById(R.id.tv_time_wrong_num);
        rateText = (TextView) findViewById(R.id.tv_time_rate);
        timerLayout = (LinearLayout) findViewById(R.id.ll_timer_content);
        timerText = (TextView) findViewById(R.id.tv_time_countdown_timer);
        resultLayout = (LinearLayout) findViewById(R.id.ll_question_content);
        scoreText = (TextView) findViewById(R.id.tv_time_score);
        recyclerView = (RecyclerView) findViewById(R.id.time_all_results);
        adapter = new TimeAdapter(this);
        recyclerView.setAdapter(adapter);
        // Six results per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.addItemDecoration(GridItemDecoration.newBuilder().setHorizontalSpacing(20).setVerticalSpacing(10).setIncludeEdge(true).build());
        recyclerView.addOnItemTouchListener(itemClickListener);
        rootLayout.setOnClickListener(this);
    }

    /**
     * 答题过程中调用，更新题目情况
     *
     * @param correctNum  当前正确的个数
     * @param wrongNum    当前错误的个数
     * @param progress    当前进行给到第几个
     * @param totalCount  当前模式总共的题目个数
     */
    public void updateStats(int correctNum, int wrongNum, int progress, int totalCount) {
        correctText.setText(String.valueOf(correctNum));
        wrongText.setText(String.valueOf(wrongNum));
        // Shown as progress over total, for example 4/20.
        rateText.setText(progress + "/" + totalCount);
    }

    /**
     * 开始答题，开始定时，先隐藏结果部分
     */
    public void startCountdown(int second) {
        timerLayout.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        // 90 seconds gives 90000 ms; above 2147483 seconds the int multiplication overflows.
        int millisInFuture = second * 1000;
        // Cancelling first keeps a second start from leaving two timers running.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new TimeCountDownTimer(this, millisInFuture, 1000);
        // The label holds the full duration before the timer starts.
        timerText.setText(TimeUtils.formatTime(millisInFuture));
        countDownTimer.start();
    }

    /**
     * 展示出总的结果,隐藏掉定时器的layout
     */
    public void showResult(int score) {
        // This does not cancel countDownTimer; cancelCountdown does that.
        timerLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        scoreText.setText(String.valueOf(score));
    }

    /**
     * 拼装答题每道题的集合，每道的正确错误情况
     */
    public void setDoneList(List<AnsDoneEntity> list) {
        // Unlike the scoring view, this view does not keep the list itself.
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_time_start_layout:
                // Does nothing if no listener was set, like CusAnsIntegralView.
                if (listener != null) listener.onTimeStart();
                break;
        }
    }

    public void cancelCountdown() {
        // Does nothing if startCountdown has not run yet, since countDownTimer is still null.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void setListener(TimeListener listener) {
        // A null argument leaves the current listener in place.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
