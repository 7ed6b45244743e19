/*
 * Shows a task's detail list with pull-to-refresh and paging. Once the activity is created, it
 * sets up the list, reads the user token and the intent's task id, and asks the presenter for page
 * one. The presenter answers through showTaskDetail or showError. currentPage, pageSize and
 * totalPage carry paging state between refresh, load-more and the server's page info.
 */
package com.ixlator.taskdetailed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.TaskEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LoadingView, TaskDetailView{


    @Bind(R.id.public_errorview)
    DataErrorView mDataErrorView;

    @Bind(R.id.public_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.public_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Set through setPresenter when the activity injects. onActivityCreated relies on that having
     * happened before it calls loadTaskDetail.
     */
    private TaskDetailPresenter presenter;

    private TaskDetailAdapter adapter;

    /**
     * The token and task id are read once and reused by every later request.
     */
    private String userToken = null;

    private String taskId  =null;


    /*当前页*/
    private int currentPage = 1;
    /*每页大小*/
    private int pageSize = 20;

    /*页总数*/
    private int totalPage = 0;


    private List<TaskEntity> taskList;

    public static TaskDetailFragment newInstance() {
        Bundle args = new Bundle();
        TaskDetailFragment fragment = new TaskDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();

        userToken = UserInfoHolder.getToken();

        // A missing "task_id" extra gives null here, and it is passed on unchanged.
        taskId = getActivity().getIntent().getStringExtra("task_id");

        presenter.loadTaskDetail(userToken, taskId,currentPage, pageSize, this);
    }

    public void initViews(){

        taskList  = new ArrayList<>();
        adapter = new TaskDetailAdapter(getContext());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setNewData(taskList);
        mDataErrorView.setErrorListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_detail;
    }

    @Override
    public void setPresenter(TaskDetailPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public void showLoading() {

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

    @Override
    public void onRefresh() {

        // The old rows are cleared because showTaskDetail appends. Without this, page one would be
        // added after the stale rows.
        if (adapter != null && !ListUtils.isEmpty(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

            /*显示第一页*/
        currentPage = 1;

        // The swipe spinner stops at once; the presenter's loading dialog shows progress instead.
        mSwipeRefreshLayout.setRefreshing(false);

        presenter.loadTaskDetail(userToken, taskId,currentPage, pageSize, this);
    }

    @Override
    public void onLoadMoreRequested() {

        // The page is advanced before the bound check. With totalPage 3 and currentPage 3, it
        // becomes 4, which exceeds 3, so the list is marked finished without a request. totalPage
        // starts at 0, so before any page info arrives the first load-more ends at once.
        currentPage = currentPage + 1;

        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setEnabled(false);

        if (currentPage > totalPage) {
            mSwipeRefreshLayout.setEnabled(true);
            adapter.loadMoreEnd();
        } else {
            presenter.loadTaskDetail(userToken, taskId,currentPage, pageSize, this);
        }
    }

    @Override
    public void showTaskDetail(TaskEntity entity) {


        hideLoading();

        // An empty detail list, even on a later page, shows the error view with code 6 instead of
        // an empty list.
        if(ListUtils.isEmpty(entity.getTaskDetailList())){

            /*no task details: shown as error code 6*/
            showError(6);

        }else {

            // When the server sends page numbers, they overwrite the local ones, so load-more
            // continues from the server's page.
            if(!ObjectUtils.isEmpty(entity.getPage())){

                currentPage = entity.getPage().getCurrentPage();

                totalPage = entity.getPage().getTotalPage();
            }

            adapter.addData(entity.getTaskDetailList());

            mSwipeRefreshLayout.setEnabled(true);

            adapter.setEnableLoadMore(true);

            adapter.loadMoreComplete();

            // This counts every row held, not just the last page. For example, 12 rows in total
            // with a page size of 20 ends loading.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void showError(int code) {

        hideLoading();

        // Code 1 sends the user to login. -1, which the subscriber uses for request failures, and
        // the listed codes show the error view. Anything else goes to the shared handler.
        switch (code) {

            case 1:

                toLogin();

                break;

            case -1:

            case 1004:

            case 1001:

            case 5050:

                mDataErrorView.setVisibility(View.VISIBLE);

                mDataErrorView.showErrorCode(code);

                break;

            case 6:

                mDataErrorView.setVisibility(View.VISIBLE);

                mDataErrorView.showErrorCode(code);

                break;
            default :
                ErrorHandler.handle(code);

                break;
        }
    }

    @Override
    public void onRetry(String type, int code) {

        // Retrying from the error view reloads from page one.
        onRefresh();
    }
}
