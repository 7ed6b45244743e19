/*
 * Shows one kind of task list, pending or finished, chosen by the "task_type" argument.
 * onActivityCreated builds a TaskListComponent whose injection creates the presenter; the
 * presenter's start call sets taskPresenter on this fragment. The list is then set up for the
 * chosen type. onRefresh clears the list and requests page 1. The presenter's subscriber answers
 * through showTasks or showError, which fill the adapter or switch to the error view.
 */
package com.ixlator.tasklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ixlator.entity.TaskEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/***
 * 任务列表fragment
 */
public class TaskListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadingView, TaskListView {


    @Bind(R.id.task_new_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tasklist_errorview)
    DataErrorView mDataErrorView;

    /**
     * Set by setPresenter during injection; onRefresh calls through it, so a refresh may only run
     * after onActivityCreated has injected this fragment.
     */
    public TaskPresenter taskPresenter;
    /**
     * Only the adapter for this fragment's type is created; the other stays null, which onRefresh
     * and showTasks check for.
     */
    private TaskStatusAdapter taskingAdapter;
    private TaskProgressAdapter taskEndAdapter;
    public static final String TASKING_TYPE = "tasking";
    public static final String TASK_END_TYPE = "task_end";
    private String taskType;
    /**
     * Reset to 1 on every refresh; no later page is requested by this class.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private int loadFlag = 0;
    /**
     * Replaced by each response's pending list whatever the type; TaskingItemClickListener reads
     * it by position.
     */
    List<TaskEntity> tasks;

    @Inject
    public TaskListPresenterImpl presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_task;
    }

    /**
     * @param type 任务类型
     */
    public static TaskListFragment newInstance(String type) {
        // The type is kept in the arguments so it is available again when the fragment is
        // recreated.
        Bundle args = new Bundle();
        args.putString("task_type", type);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before setupRecycler, which chooses the adapter by it.
        taskType = getArguments().getString("task_type");
        TaskListComponent taskListComponent = TaskListComponentImpl.builder()
                .appComponent(((JXMApplication) getActivity().getApplication()).getAppComponent())
                .taskListModule(new TaskListModule(this))
                .build();
        // Injection must come before any refresh, since it is what sets taskPresenter.
        taskListComponent.injectFragment(this);
        setupRecycler();
        // Without a token, showError(1) sends the user to login.
        if (StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            showError(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 100, from a request with code 100 and carrying extras, triggers
        // a refresh; TaskListActivity passes every result to both pages.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null && data.getExtras() != null) {
                onRefresh();
            }
        }
    }

    public void setupRecycler() {
        tasks = new ArrayList<>();
        // A type matching neither constant leaves the list without an adapter.
        if (TASKING_TYPE.equals(taskType)) {
            taskingAdapter = new TaskStatusAdapter();
            recycler.setAdapter(taskingAdapter);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.addOnItemTouchListener(taskingClickListener);
            recycler.setNestedScrollingEnabled(false);
        } else if (TASK_END_TYPE.equals(taskType)) {
            taskEndAdapter = new TaskProgressAdapter();
            recycler.setAdapter(taskEndAdapter);
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.addOnItemTouchListener(taskEndClickListener);
            recycler.setNestedScrollingEnabled(false);
        }
        mDataErrorView.setErrorListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onUiReady(boolean lastVisibility) {
        super.onUiReady(lastVisibility);
        if (!lastVisibility) {
            getActivity().finish();
        }
    }

    @Override
    public void setPresenter(TaskPresenter presenter) {
        this.taskPresenter = presenter;
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // The error view is hidden here first, so showError must make it visible again after
        // calling this.
        mDataErrorView.setVisibility(View.GONE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing before the request means the page-1 data that showTasks appends replaces the
        // list rather than extending it.
        if (taskingAdapter != null && !ListUtils.isEmpty(taskingAdapter.getData())) {
            taskingAdapter.getData().clear();
            taskingAdapter.notifyDataSetChanged();
        }
        if (taskEndAdapter != null && !ListUtils.isEmpty(taskEndAdapter.getData())) {
            taskEndAdapter.getData().clear();
            taskEndAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        // The swipe spinner stops at once rather than when the response arrives; the loading
        // dialog shown by the presenter covers the wait.
        mSwipeRefreshLayout.setRefreshing(false);
        taskPresenter.loadTasks(UserInfoHolder.getToken(), currentPage, pageSize, this);
    }

    public void reload() {
        onRefresh();
    }

    @Override
    public void showTasks(TaskEntity data) {
        try {
            hideLoading();
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Always taken from the pending list, even on the finished tab.
            tasks = data.getTaskingList();
            if (taskType.equals(TASKING_TYPE)) {
                if (ListUtils.isEmpty(data.getTaskingList())) {
                    mDataErrorView.showStatus("dataisnull", R.string.data_is_null_tasking, R.drawable.no_task_info_bg);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    mDataErrorView.setVisibility(View.VISIBLE);
                } else if (taskingAdapter != null) {
                    taskingAdapter.addData(data.getTaskingList());
                }
            } else {
                // Example: on the finished tab, an empty finished list hides the swipe layout and
                // shows the empty-finished message; otherwise its items are appended to
                // taskEndAdapter.
                if (ListUtils.isEmpty(data.getTaskedList())) {
                    mDataErrorView.showStatus("dataisnull", R.string.data_is_null_taskend, R.mipmap.ic_error_nodata);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    mDataErrorView.setVisibility(View.VISIBLE);
                } else if (taskEndAdapter != null) {
                    taskEndAdapter.addData(data.getTaskedList());
                }
            }
        } catch (Exception ex) {
            // A null response entity or a missing view ends here, and the exception is only
            // printed.
            ex.printStackTrace();
        }
    }

    @Override
    public void showError(int error) {
        hideLoading();
        // Example: a failed request arrives as -1 and shows the error view with that code. Code 6
        // also keeps the swipe layout visible, 1 goes to login, and any code not listed goes to
        // ErrorHandler.
        switch (error) {
            case -1:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(error);
                break;
            case 1:
                toLogin();
                break;
            case 6:
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(error);
                break;
            default:
                ErrorHandler.handle(error);
                break;
        }
    }


    @Override
    public void onRetry(String errorInfoType, int flag) {
        // Any retry, whatever its type or flag, reloads from page 1.
        onRefresh();
    }

    /**
     * Created with the fragment; setupRecycler attaches only the one that matches taskType.
     */
    private OnItemClickListener taskingClickListener = new TaskingItemClickListener(TaskListFragment.this);

    private OnItemClickListener taskEndClickListener = new TaskEndItemClickListener(TaskListFragment.this);


}
