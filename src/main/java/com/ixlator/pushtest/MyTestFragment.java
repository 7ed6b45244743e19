/*
 * One page of the test list, showing tests in progress or ended tests depending on the type set by
 * newInstance. On activity creation it builds its component and injects itself. It then configures
 * the recycler for its type and loads page 1 with the stored token. Refresh clears the adapter and
 * reloads, while showTests fills the adapter or shows the empty state. The select dialog sends a
 * task id to saveTask, and onCancelSuccess removes that row.
 */
package com.ixlator.pushtest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.SelectDialogFragment;
import com.ixlator.cusview.dialog.SelectListener;
import com.ixlator.entity.TestEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import javax.inject.Inject;

public class MyTestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SelectListener, LoadingView, MyTestListView {
    /**
     * Values stored under test_type; initRecyclerView and showTests compare testType against these
     * same strings.
     */
    public static final String TYPE_TESTING = "testing";
    public static final String TYPE_TEST_END = "test_end";
    @Bind(R.id.mypush_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.mypush_errorview)
    DataErrorView mDataErrorView;
    @Bind(R.id.mypush_scrollview)
    NestedScrollView mScrollView;
    /**
     * Read from the arguments in onActivityCreated; it decides which adapter exists and which list
     * showTests reads.
     */
    private String testType;
    /**
     * Set from UserInfoHolder.getToken and sent as the token to loadTests and saveTask.
     */
    private String hotelId = null;
    private String departmentId = null;
    /**
     * Page number and size sent to loadTests; onRefresh sets pageNo back to 1 before each reload.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Stored by setPresenter; every load and save goes through it, so it must be set before
     * onActivityCreated reaches loadTests.
     */
    private MyTestView listView;
    /**
     * Only the adapter matching testType is created and the other stays null, which the null
     * checks in onRefresh and showTests allow for.
     */
    private MyTestAdapter endedAdapter;
    private MyTestReadOnlyAdapter testingAdapter;
    @Inject
    MyTestPresenter presenter;
    /**
     * One item-touch listener per type; initRecyclerView attaches only the one for this page's
     * type.
     */
    private OnItemClickListener testingItemListener = new MyTestItemChildClickListener(this);
    private OnItemClickListener endedItemListener = new MyTestDetailClickListener(this);

    public MyTestFragment() {
    }

    /**
     * The type travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static MyTestFragment newInstance(String testType) {
        Bundle bundle = new Bundle();
        bundle.putString("test_type", testType);
        MyTestFragment fragment = new MyTestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires creation through newInstance, which sets the arguments read here.
        this.testType = this.getArguments().getString("test_type");
        // A new component per fragment: the module wraps this fragment as the list view, and the
        // app component comes from the application object.
        MyTestComponent component = DaggerMyTestComponent.create()
                .appComponent(((JXMApplication) this.getActivity().getApplication()).getAppComponent())
                .pushModule(new MyTestModule(this))
                .build();
        // Injection must come before the load below, which calls listView.
        component.inject(this);
        initRecyclerView();
        // Without a token, error code 1 routes to toLogin instead of loading.
        if (!StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            this.hotelId = UserInfoHolder.getToken();
            this.listView.loadTests(this.hotelId, this.pageNo, this.pageSize, this);
        } else {
            this.showError(1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only for request code 100 with result code 100 and a non-null extras
        // bundle; other results are ignored.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                this.onRefresh();
            }
        }

    }

    public void initRecyclerView() {
        // testType picks one adapter and its listener; a type other than the two constants gets no
        // adapter or listener.
        if (this.testType.equals("testing")) {
            this.testingAdapter = new MyTestReadOnlyAdapter();
            this.recycler.setAdapter(this.testingAdapter);
            this.recycler.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            this.recycler.addOnItemTouchListener(this.testingItemListener);
            this.recycler.setNestedScrollingEnabled(false);
        }

        if (this.testType.equals("test_end")) {
            this.endedAdapter = new MyTestAdapter();
            this.recycler.setAdapter(this.endedAdapter);
            this.recycler.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            this.recycler.addOnItemTouchListener(this.endedItemListener);
            this.recycler.setNestedScrollingEnabled(false);
        }
        // The error view reports retries to this fragment, and onRetry refreshes.
        mDataErrorView.setErrorListener(this);

        this.mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Called by the activity the first time this page is selected.
     */
    public void refresh() {
        this.onRefresh();
    }

    @Override
    protected void onUiReady(boolean connected) {
        super.onUiReady(connected);
        // When connected, the token is reread and the list reloaded; otherwise error 5050 goes to
        // the error view.
        if (connected) {
            this.hotelId = UserInfoHolder.getToken();
            this.onRefresh();
        } else {
            this.showError(5050);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_test;
    }

    @Override
    public void setPresenter(MyTestView presenter) {
        this.listView = presenter;
    }

    @Override
    public void showLoading() {
        // The null and showing checks let showLoading and hideLoading be called repeatedly without
        // showing or dismissing twice.
        if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }

    }

    public void showCancelDialog(int position, String taskId) {
        SelectDialogFragment dialog = new SelectDialogFragment();
        dialog.show(this.getFragmentManager(), "cancletask");
        // The position and task id set here come back through onSelect once the user picks.
        dialog.setSelection(position, taskId);
        dialog.setListener(this);
    }

    @Override
    public void onSelect(int position, String taskId) {
        // The position goes along with the request so onCancelSuccess can remove the matching row.
        this.listView.saveTask(position, this.hotelId, taskId, this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        if (testingAdapter != null && !ListUtils.isEmpty(testingAdapter.getData())) {
            // Rows are cleared before reloading because showTests appends with addData rather than
            // replacing the data.
            this.testingAdapter.getData().clear();
            this.testingAdapter.notifyDataSetChanged();
        }

        if (endedAdapter != null && !ListUtils.isEmpty(endedAdapter.getData())) {
            this.endedAdapter.getData().clear();
            this.endedAdapter.notifyDataSetChanged();
        }
        pageNo = 1;
        listView.loadTests(this.hotelId, this.pageNo, this.pageSize, this);
    }

    @Override
    public void showTests(TestEntity entity) {
        this.hideLoading();
        this.mSwipeRefreshLayout.setRefreshing(false);
        // The testing page reads getExamingList and the ended page getExamedList; a list that
        // ListUtils.isEmpty reports as empty shows the empty-state view.
        if (this.testType.equals("testing")) {
            if (!ListUtils.isEmpty(entity.getExamingList())) {
                mDataErrorView.setVisibility(View.GONE);

                if (testingAdapter != null) {
                    testingAdapter.addData(entity.getExamingList());
                }
            } else {
                // Inside this branch testType is testing, so both ternaries pick the testing
                // string and icon.
                mDataErrorView.showStatus("dataisnull", this.testType.equals("testing") ? R.string.dataisnull_testing : R.string.dataisnull,
                        this.testType.equals("testing") ? R.mipmap.icon_empty_testing : R.mipmap.icon_empty);
                mDataErrorView.setVisibility(View.VISIBLE);
            }
        } else if (!ListUtils.isEmpty(entity.getExamedList())) {
            mDataErrorView.setVisibility(View.GONE);

            if (endedAdapter != null) {
                endedAdapter.addData(entity.getExamedList());
            }
        } else {
            // Here testType is not testing, so the general empty string and icon are chosen.
            mDataErrorView.showStatus("dataisnull", this.testType.equals("testing") ? R.string.dataisnull_testing : R.string.dataisnull,
                    this.testType.equals("testing") ? R.mipmap.icon_empty_testing : R.mipmap.icon_empty);
            mDataErrorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCancelSuccess(int position) {
        ToastUtils.show(this.getContext(), "考试任务撤销成功！");
        // Removes the row at the dialog's position; removing position 1 from rows 0 to 3 moves
        // former rows 2 and 3 up to 1 and 2.
        if (this.testingAdapter != null && !ListUtils.isEmpty(this.testingAdapter.getData())) {
            this.testingAdapter.getData().remove(position);

        }
        testingAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int code) {
        this.hideLoading();
        // Codes -1, 6, 1001, 1004 and 5050 go to the error view, and 1 calls toLogin. Any other
        // code, such as 7, goes to ErrorHandler.
        switch (code) {
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.showErrorCode(code);
                mDataErrorView.setVisibility(View.VISIBLE);
                break;
            case 1:
                toLogin();
                break;

            default:
                ErrorHandler.handle(code);
                break;
        }
    }

    @Override
    public void onRetry(String status, int code) {
        // Retry ignores status and code and reloads from page 1.
        this.onRefresh();
    }
}
