/*
 * Shows the scoring mode's answer panel: correct, wrong, progress and score counters, an
 * elapsed-time chronometer, and a six-column grid of per-question results fed through
 * IntegralAdapter. The host calls updateStats while answering and setDoneList to fill the grid.
 * startTiming swaps the score block for the timer, and stopTiming must follow it to get the
 * elapsed time. A tap on the root layout is passed on as onIntegralRefresh.
 */
package com.ixlator.cusview.answer;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.cusview.decoration.GridItemDecoration;
import com.ixlator.entity.AnsDoneEntity;
import com.ixlator.utils.TimeUtils;

import java.util.List;

/**
 * 积分模式下展示答题进度、计时和结果的视图
 */
public class CusAnsIntegralView extends LinearLayout implements View.OnClickListener {
    private RelativeLayout rootLayout;  // 最外层的布局
    private TextView correctText;   // 当前正确的数字
    private TextView wrongText; // 当前错误的数字
    private TextView progressText;  // 当前的进度
    private LinearLayout questionLayout;    // 包含分数的layout
    private TextView scoreText; // 当前练习的分数
    private LinearLayout timerLayout;   // 计时的layout
    private Chronometer chronometer;   // 计时器
    private RecyclerView recyclerView; // 答案情况的列表
    private IntegralAdapter adapter; // 答题结果的适配器

    // 开始和结束时间
    private long startTime = 0;
    /**
     * If stopTiming runs without startTiming, startTime is still 0 and the raw current time is
     * returned.
     */
    private long endTime = 0;

    /**
     * Public, so it can be set directly; setListener ignores null.
     */
    public IntegralListener listener; // 点击回调接口

    Context context;
    private AnsDoneEntity lastEntity;
    /**
     * The same list reference that setDoneList gives the adapter; null until then.
     */
    List<AnsDoneEntity> doneList; // 保存的集合

    /**
     * Built during field initialization, before the constructor body runs initViews, so the view
     * fields are still null when it receives this.
     */
    private OnItemClickListener itemClickListener = new IntegralItemClickListener(this);

    public CusAnsIntegralView(Context context) {
        this(context, null);
    }

    public CusAnsIntegralView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root adds the layout's views as children, which initViews needs
        // for findViewById.
        inflater.inflate(R.layout.cus_ans_integral_view, this);

        initViews();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_all_layout);
        correctText = (TextView) findViewById(R.id.tv_correct_num);
        wrongText = (TextView) findViewById(R.id.tv_wrong_num);
        progressText = (TextView) findViewById(R.id.tv_progress);
        questionLayout = (LinearLayout) findViewById(R.id.ll_question_content);
        scoreText = (TextView) findViewById(R.id.tv_score);
        timerLayout = (LinearLayout) findViewById(R.id.ll_timer_content);
        chronometer = (Chronometer) findViewById(R.id.time_timer);
        recyclerView = (RecyclerView) findViewById(R.id.integral_recycler);
        adapter = new IntegralAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.addItemDecoration(GridItemDecoration.newBuilder().setHorizontalSpacing(20).setVerticalSpacing(10).setIncludeEdge(true).build());
        recyclerView.addOnItemTouchListener(itemClickListener);
        // The grid does not dispatch nested scroll events to a parent.
        recyclerView.setNestedScrollingEnabled(false);
        rootLayout.setOnClickListener(this);
    }

    /**
     * 答题过程中调用，更新题目情况
     *
     * @param correctNum  当前正确的个数
     * @param wrongNum    当前错误的个数
     * @param progress    当前进行给到第几个
     * @param totalCount  当前模式总共的题目个数
     * @param scoreRandom 当前练习的分数
     */
    public void updateStats(int correctNum, int wrongNum, int progress, int totalCount, int scoreRandom) {
        correctText.setText(String.valueOf(correctNum));
        wrongText.setText(String.valueOf(wrongNum));
        // Shown as progress over total, for example 3/10.
        progressText.setText(progress + "/" + totalCount);
        scoreText.setText(String.valueOf(scoreRandom));
    }

    /**
     * 拼装答题每道题的集合，每道的正确错误情况
     */
    public void setDoneList(List<AnsDoneEntity> list) {
        doneList = list;
        adapter.setNewData(list);
    }

    /**
     * 开始计时并隐藏掉展示练习分数的layout
     */
    public void startTiming() {
        timerLayout.setVisibility(View.VISIBLE);
        questionLayout.setVisibility(View.GONE);
        chronometer.setBase(SystemClock.elapsedRealtime());
        // The base was just set to now, so h is 0 and the format becomes "00:%s". After 65 s the
        // chronometer then shows 00:01:05.
        int h = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
        chronometer.setFormat("0" + String.valueOf(h) + ":%s");
        chronometer.start();
        startTime = TimeUtils.getCurrentTime();
    }

    /**
     * 停止计时并返回开始到结束的时间差
     */
    public long stopTiming() {
        chronometer.stop();
        // Setting the base after stop resets the shown time to zero.
        chronometer.setBase(SystemClock.elapsedRealtime());
        endTime = TimeUtils.getCurrentTime();
        // Measured with TimeUtils, independently of the chronometer.
        return endTime - startTime;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all_layout:
                if (listener != null) {
                    listener.onIntegralRefresh();
                }
                break;
        }
    }

    public void setListener(IntegralListener listener) {
        // A null argument leaves the current listener in place.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
