/*
 * Shows two fixed tabs over one RecyclerView and one DataErrorView. Each onResume checks the
 * token, requests the first 20 tests, and on flag 0 keeps the whole result in tests. showTab picks
 * the list and adapter for the selected tab, sets them on the RecyclerView and shows the empty
 * state when that list has nothing; tab changes redraw from the kept result without a new request.
 * Failures and other flags go to the error view, whose retry runs onResume again.
 */
package com.ixlator.testlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.answertest.AnsTestActivity;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.ErrorListener;
import com.ixlator.entity.TestEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 考试 (the home tab's test shortcut): the tests pushed to the member, from queryMyExam4Page.go; the first tab
 * lists those to take (UpcomingTestAdapter, whose button opens the exam), the second those handed in
 * (FinishedTestAdapter). Loads each time it shows, so a test taken moves to the second tab.
 */
public class TestListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ErrorListener {
    private TabLayout mTabLayout;
    private RecyclerView mRecyclerView;
    private DataErrorView mDataErrorView;
    private final UpcomingTestAdapter upcomingAdapter = new UpcomingTestAdapter();
    /**
     * Both adapters live as long as the activity, so switching tabs reuses them.
     */
    private final FinishedTestAdapter finishedAdapter = new FinishedTestAdapter();
    /**
     * Last good response, holding both lists; null until the first load succeeds.
     */
    private TestEntity tests;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_test_list;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.test_list_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabLayout = (TabLayout) findViewById(R.id.test_focus_tab);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mDataErrorView = (DataErrorView) findViewById(R.id.test_errorview);
        // Tab 0 is upcoming and tab 1 finished, and showTab reads the selected position, so this
        // order matters. The listener is added after the tabs, so the first tab's automatic
        // selection does not call onTabSelected.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.test_upcoming));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.test_finished));
        mTabLayout.addOnTabSelectedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row taps do nothing; only clicks on a row's child views reach onItemChildClick and open
        // the exam.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed in is the one currently set, so position indexes the visible
                // tab's list.
                TestEntity item = (TestEntity) adapter.getData().get(position);
                Intent intent = new Intent(TestListActivity.this, AnsTestActivity.class);
                intent.putExtra("examstartid", item.getId());
                intent.putExtra("examstarttime", item.getTimeNum());
                intent.putExtra("examstarttype", "TEST");
                startActivity(intent);
            }
        });
        mDataErrorView.setErrorListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so with no token the user goes to login instead of sending a
        // request without one.
        String token = UserInfoHolder.getToken();
        if (StringUtils2.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("token", token);
        // One request for page 1 with 20 rows per resume.
        params.addFormDataPart("currentPage", 1);
        params.addFormDataPart("pageSize", 20);
        // Results arrive on the main thread because onNext and onError update views.
        HttpRequest.post("https://app.example/app/member/queryMyExam4Page.go", params, new BaseResponse<TestEntity>() {
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<TestEntity>>() {
            // Nothing to do here; onNext has already drawn the result.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the request stream shows code 1001 in the error view.
                showError(1001);
            }

            @Override
            public void onNext(BaseResponse<TestEntity> response) {
                // A missing body becomes flag -1 and falls to the error branch. E.g. flag 0 is
                // kept and drawn, flag 1 opens login, flag 5 shows error 5.
                int flag = response.getData() == null ? -1 : response.getData().getFlag();
                if (flag == 0) {
                    tests = response.getData();
                    showTab();
                } else if (flag == 1) {
                    // Unlike the empty-token case this screen is not finished, so coming back
                    // resumes it and requests again.
                    startActivity(new Intent(TestListActivity.this, LoginActivity.class));
                } else {
                    showError(flag);
                }
            }
        });
    }

    private void showTab() {
        // Position 0 is upcoming; any other value, including -1 when none is selected, shows
        // finished tests.
        boolean upcoming = mTabLayout.getSelectedTabPosition() == 0;
        List<TestEntity> rows = upcoming ? tests.getExamingList() : tests.getExamedList();
        BaseQuickAdapter<TestEntity, ?> adapter = upcoming ? upcomingAdapter : finishedAdapter;
        adapter.setNewData(rows);
        // Set on each call, since the two tabs use different adapters.
        mRecyclerView.setAdapter(adapter);
        // Null or empty lists show the empty state; the upcoming tab has its own text and icon.
        if (ListUtils.isEmpty(rows)) {
            mDataErrorView.showStatus("dataisnull", upcoming ? R.string.dataisnull_testing : R.string.dataisnull,
                    upcoming ? R.mipmap.icon_empty_testing : R.mipmap.icon_empty);
            mDataErrorView.setVisibility(View.VISIBLE);
        } else {
            // Hides any earlier empty or error state once rows exist.
            mDataErrorView.setVisibility(View.GONE);
        }
    }

    private void showError(int code) {
        mDataErrorView.showErrorCode(code);
        mDataErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Before the first successful load there is nothing to draw; onNext calls showTab when
        // data arrives.
        if (tests != null) {
            showTab();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onRetry(String text, int code) {
        // Calls onResume directly to repeat the token check and request; text and code are
        // ignored.
        onResume();
    }
}
