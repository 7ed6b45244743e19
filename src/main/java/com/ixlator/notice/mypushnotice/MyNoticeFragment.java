/*
 * Shows the user's push notices as a paged list. On start it loads page 1 through the presenter
 * with the stored token, or goes to login when no token is stored. Pull-to-refresh restarts at
 * page 1, and reaching the list end asks for the next page until the server's total page count is
 * passed. The presenter's subscriber calls back into showNotices or showError, and the swipe
 * layout's enabled flag marks a load-more request in flight.
 */
package com.ixlator.notice.mypushnotice;

import android.content.Intent;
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
import com.ixlator.entity.NoticeEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LoadingView, MyNoticeView {

    @Bind(R.id.public_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.public_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.public_errorview)
    DataErrorView mDataErrorView;

    /**
     * Set by the presenter's attachView during the activity's injection; every load goes through
     * it.
     */
    private MyNoticePresenter presenter;

    /**
     * One-based page last requested; reset to 1 on refresh and overwritten by the page info in
     * each response.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    private int totalPages = 0;
    private String token;

    NoticeAdapter adapter;
    private List<NoticeEntity> notices;
    private OnItemClickListener itemClickListener = new NoticeItemClickListener(this);

    public static MyNoticeFragment newInstance() {
        Bundle args = new Bundle();

        MyNoticeFragment fragment = new MyNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notices = new ArrayList<NoticeEntity>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new NoticeAdapter();
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(notices);
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        mDataErrorView.setErrorListener(this);
        // Without a stored token no request is made, and showError(1) calls toLogin instead.
        if (!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
            token = UserInfoHolder.getToken();
            presenter.loadNotices(token, "PUSH", currentPage, pageSize, this);
        } else {
            showError(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the send screen, started with request code 100, returns result code
        // 100 with extras.
        if (requestCode == 100 && resultCode == 100 && data != null && data.getExtras() != null) {
            onRefresh();
        }
    }

    @Override
    protected void onUiReady(boolean isVisibleToUser) {
        super.onUiReady(isVisibleToUser);
        // Becoming visible re-reads the token and reloads from page 1.
        if (isVisibleToUser) {
            token = UserInfoHolder.getToken();
            onRefresh();
        } else {
            showError(5050);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_notice;
    }

    @Override
    public void setPresenter(MyNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Hiding the loading also hides the error view, so each result starts with no error
        // showing.
        if (mDataErrorView != null) {
            mDataErrorView.setVisibility(View.GONE);
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        if (!ListUtils.isEmpty(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        currentPage = 1;
        // Turns off the swipe spinner at once; loadNotices shows the loading dialog through
        // showLoading.
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.loadNotices(token, "PUSH", currentPage, pageSize, this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 2 of 3 arrives, this asks for 3; the next request makes it 4, which
        // is above totalPages, so the list shows its end with no request and pull-to-refresh comes
        // back on.
        currentPage++;
        // Pull-to-refresh stays off while a page loads.
        mSwipeRefreshLayout.setEnabled(false);
        if (currentPage > totalPages) {
            adapter.loadMoreEnd();
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            presenter.loadNotices(token, "PUSH", currentPage, pageSize, this);
        }

    }

    @Override
    public void showNotices(NoticeEntity noticeEntity) {
        hideLoading();
        mSwipeRefreshLayout.setRefreshing(false);
        // A null entity and an empty list both show the no-content status and leave the paging
        // state unchanged.
        if (ObjectUtils.isNull(noticeEntity)) {
            mDataErrorView.showStatus("dataisnull", R.string.no_content, R.drawable.no_data);
            return;
        } else if (ListUtils.isEmpty(noticeEntity.getNoticeList())) {
            mDataErrorView.showStatus("dataisnull", R.string.no_content, R.drawable.no_data);
            return;
        }
        // The server's page info replaces the local counters.
        if (!ObjectUtils.isNull(noticeEntity.getPage())) {
            currentPage = noticeEntity.getPage().getCurrentPage();
            totalPages = noticeEntity.getPage().getTotalPage();
        }
        adapter.addData(noticeEntity.getNoticeList());
        mSwipeRefreshLayout.setEnabled(true);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();
        // Compares all rows held, not this page alone. For example, a first page of 12 rows with
        // pageSize 20 ends load-more at once, while later pages add to the total.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showError(int flag) {
        hideLoading();
        // Pull-to-refresh is off only while a load-more page is in flight.
        if (!mSwipeRefreshLayout.isEnabled()) {
            // Undoes the increment from onLoadMoreRequested, so the next load-more asks for the
            // same page again.
            currentPage--;
            mSwipeRefreshLayout.setEnabled(true);
            adapter.loadMoreFail();
        }
        // -1 (empty body) and 1001 (request failure) come from NoticeSubscriber, and the listed
        // codes show the error view; 1 calls toLogin; any other flag goes to ErrorHandler.
        switch (flag) {
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(flag);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(flag);
                break;
        }
    }

    @Override
    public void onRetry(String msg, int requestId) {
        // Called from the error view, whose listener is set in onActivityCreated; it repeats the
        // request for currentPage with the stored token.
        presenter.loadNotices(token, "PUSH", currentPage, pageSize, this);
    }
}
