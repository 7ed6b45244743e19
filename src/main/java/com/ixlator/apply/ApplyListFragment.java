/*
 * Shows pending member applications as a paged list and lets the user approve or reject each one.
 * Requests go through the presenter, and its subscribers call back onMembersLoaded, onItemRemoved
 * or onError here. Paging state lives in currentPage and totalPage: refresh resets to page 1,
 * load-more increments before asking, and the server's page info overwrites both on success. The
 * swipe layout's enabled flag also marks a pending load-more request, and onError reads it to roll
 * the page back.
 */
package com.ixlator.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.ApplyEntity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.List;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class ApplyListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,ApplyView,LoadingView {
    @Bind(R.id.public_swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.public_recyclerview) RecyclerView mRecyclerView;
    @Bind(R.id.public_errorview) DataErrorView mDataErrorView;
    /**
     * Set by ApplyPresenterImpl through setPresenter during injection; it is null until then.
     */
    ApplyPresenter presenter;
    private LinearLayoutManager layoutManager;
    private ApplyListAdapter adapter;
    private List<ApplyEntity> entities;
    /**
     * token, memberId and status are package-visible so ApplyItemClickListener can fill them
     * before it calls auditMember.
     */
    String token = null;
    String memberId = null;
    String status = null;
    /**
     * 1-based index of the page last requested or last reported by the server.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until a response carries page info, so a load-more before that ends the list without
     * a request (2 > 0).
     */
    private int totalPage = 0;

    public ApplyListFragment() {
        //Required empty public constructor
    }

    public static ApplyListFragment newInstance(){
        Bundle arguments = new Bundle();
        ApplyListFragment fragment = new ApplyListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Needs the presenter to be injected and the views bound already. It reads the token,
        // wires the list, refresh and retry listeners, then requests page 1.
        super.onActivityCreated(savedInstanceState);

        //初始化数据
        token = UserInfoHolder.getToken();

        //初始化RecyclerView
        adapter = new ApplyListAdapter();
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        //设置SwipeRefreshLayout
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //设置mDataErrorView监听器
        mDataErrorView.setErrorListener(this);

        //设置ItemClick监听器
        mRecyclerView.addOnItemTouchListener(itemClickListener);

        //页面首次加载数据
        presenter.loadMembers(token,currentPage,pageSize,this);
    }

    @Override
    protected void onUiReady(boolean isVisible) {
        super.onUiReady(isVisible);
        // When visible it reloads from page 1; when hidden it reports code 5050, which onError
        // shows in the error view.
        if(isVisible){//如果fragment可见,执行刷新网络数据
            onRefresh();
        }else{//如果fragment不可见
            onError(5050);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_list;
    }

    @Override
    public void setPresenter(ApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from BaseFragment and may be null; the isShowing checks prevent a
        // second show or dismiss.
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
        //清空列表
        if(!ListUtils.isEmpty(adapter.getData())){
            // Clears the adapter's own list in place and then notifies, so the old rows disappear
            // before the new page arrives.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // Load-more stays off until a successful page turns it back on in onMembersLoaded.
        adapter.setEnableLoadMore(false);
        //重新加载数据
        currentPage = 1;
        // The swipe spinner stops at once, because the presenter shows the loading dialog for the
        // request.
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.loadMembers(token,currentPage,pageSize,this);
    }

    @Override
    public void onLoadMoreRequested() {
        //禁用刷新视图
        currentPage++;
        // The page advances before the check. With totalPage 3 and currentPage 3 it becomes 4,
        // refresh is re-enabled and the list is marked ended without a request. If a sent request
        // fails, onError undoes the increment.
        mSwipeRefreshLayout.setEnabled(false);
        if (currentPage > totalPage) {
            mSwipeRefreshLayout.setEnabled(true);
            adapter.loadMoreEnd();
        } else {
            presenter.loadMembers(token,currentPage,pageSize,this);
        }
    }

    @Override
    public void onMembersLoaded(ApplyEntity entity) {
        hideLoading();
        // A null payload and an empty member list both show the same empty-state message.
        if(ObjectUtils.isNull(entity)){
            mDataErrorView.setVisibility(View.VISIBLE);
            mDataErrorView.showStatus("dataisnull",R.string.people_apply_empty, R.mipmap.ic_error_nodata);
        }else{
            if(ListUtils.isEmpty(entity.getMemberList())){
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showStatus("dataisnull",R.string.people_apply_empty, R.mipmap.ic_error_nodata);
            }else{
                adapter.addData(entity.getMemberList());
                mDataErrorView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                // When the server sends page info it replaces the local counters, so the next
                // load-more continues from the server's currentPage.
                if(!ObjectUtils.isNull(entity.getPage())){
                    currentPage = entity.getPage().getCurrentPage();
                    totalPage = entity.getPage().getTotalPage();
                }

                mSwipeRefreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();

                // The check counts all rows held, not only this page. With pageSize 20, a first
                // page of 12 rows ends load-more. Once 20 or more rows are held this check no
                // longer ends it, and the totalPage test in onLoadMoreRequested does.
                if(adapter.getData().size()<pageSize){
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onItemRemoved(int position) {
        // The row is dropped locally first, then onRefresh reloads everything from page 1 from the
        // server.
        if(!ListUtils.isEmpty(adapter.getData())){
            adapter.getData().remove(position);
        }
        ToastUtils.showToast(getContext(),getString(R.string.people_audit_success));
        onRefresh();
    }

    @Override
    public void onError(int code) {
        hideLoading();
        // Pull to refresh is only disabled while a load-more page request is pending.
        if (!mSwipeRefreshLayout.isEnabled()) {
            // Rolls back the increment from onLoadMoreRequested, so a retry asks for the same page
            // again.
            currentPage--;
            adapter.loadMoreFail();
            mSwipeRefreshLayout.setEnabled(true);
        }

        // -1, 6, 1001, 1004 and 5050 appear in the error view, 1 sends the user to login, 110
        // shows a toast, and every other code goes to ErrorHandler.
        switch (code){
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(code);
                break;
            case 1:
                toLogin();
                break;
            case 110:
                ToastUtils.showToast(getContext(),"企业套餐人数已达上线!");
                break;
            default:
                ErrorHandler.handle(code);
                break;
        }
    }

    @Override
    public void onRetry(String result, int requestCode) {
        // A retry from the error view always restarts at page 1 instead of repeating the failed
        // page.
        onRefresh();
    }

    /**
     * Built with this fragment so it can write the audit fields; it is registered on the
     * RecyclerView in onActivityCreated.
     */
    private OnItemClickListener itemClickListener = new ApplyItemClickListener(this);
}
