/*
 * Shows one exam's detail list with pull-to-refresh, paging and an error view. The exam id comes
 * from the activity intent and the token from UserInfoHolder. Every load goes through the
 * presenter, which calls back into showExamDetails or showError. currentPage and totalPage carry
 * paging state between those callbacks.
 */
package com.ixlator.testdetailed;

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
import com.ixlator.entity.TestEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

public class TestDetailFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LoadingView,
        TestDetailView{
    /**
     * Both stay null when absent, and the presenter then leaves them out of the request.
     */
    private String token = null;
    private String examStartId = null;
    private int currentPage = 1;
    /**
     * This is also the load-more threshold: fewer rows than this in total stops further paging.
     */
    private int pageSize = 20;
    private int totalPage = 0;

    @Bind(R.id.public_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.public_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.public_errorview)
    DataErrorView mDataErrorView;

    private TestDetailPresenter presenter;
    private TestDetailAdapter adapter;
    public static TestDetailFragment newInstance(){
        Bundle args = new Bundle();

        TestDetailFragment fragment = new TestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // The exam id is read only when the intent carries extras; otherwise examStartId stays
        // null.
        if(getActivity().getIntent()!=null&&getActivity().getIntent().getExtras()!=null){
            examStartId = getActivity().getIntent().getStringExtra("examstartid");
        }
        if(!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())){
            token = UserInfoHolder.getToken();
            presenter.loadExamDetails(token,examStartId,currentPage,pageSize,this);
        }

    }

    public void initViews() {
        adapter = new TestDetailAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mDataErrorView.setErrorListener(this);
    }

    @Override
    protected void onUiReady(boolean onView) {
        super.onUiReady(onView);
        // Loads when onView is true and otherwise closes the host activity.
        if(onView){
            token = UserInfoHolder.getToken();
            presenter.loadExamDetails(token,examStartId,currentPage,pageSize,this);
        }else{
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_detail;
    }

    @Override
    public void setPresenter(TestDetailPresenter presenter) {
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }@Override
    public void showExamDetails(TestEntity examDetails) {
        hideLoading();
        // A null entity only hides the dialog, and an empty list becomes error 6.
        if(!ObjectUtils.isNull(examDetails)){
            if(!ListUtils.isEmpty(examDetails.getExamDetailList())){
                // Page info, when present, replaces currentPage and totalPage so load-more knows
                // where it stands.
                if(!ObjectUtils.isNull(examDetails.getPage())){
                    currentPage = examDetails.getPage().getCurrentPage();
                    totalPage = examDetails.getPage().getTotalPage();
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Rows are appended, so a refresh must clear the list first.
                adapter.addData(examDetails.getExamDetailList());
                mSwipeRefreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                // This checks the total row count, not this page's: a first page of 12 rows ends
                // paging, while 40 rows after two pages does not.
                if (adapter.getData().size() < pageSize){
                    adapter.loadMoreEnd();
                }
            }else{
                showError(6);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears the shown rows and restarts at page 1, so the appended result replaces them.
        if(adapter!=null&&!ListUtils.isEmpty(adapter.getData())){
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        currentPage = 1;
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.loadExamDetails(token,examStartId,currentPage,pageSize,this);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPage 2, the next request makes currentPage 3, which exceeds totalPage and ends
        // paging with no request. If no page info ever arrived, totalPage is 0 and paging ends at
        // page 2.
        currentPage++;
        mSwipeRefreshLayout.setEnabled(false);
        if(currentPage>totalPage){
            mSwipeRefreshLayout.setEnabled(true);
            adapter.loadMoreEnd();
        }else{
            presenter.loadExamDetails(token,examStartId,currentPage,pageSize,this);
        }

    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // -1 and 6 come from this screen's own callbacks. Together with 1001, 1004 and 5050 they
        // appear in the error view. Code 1 goes to login, and any other code goes to ErrorHandler.
        switch (errorCode){
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(errorCode);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }

    /**
     * Retry ignores the failed url and method and reruns a full refresh from page 1.
     */
    @Override
    public void onRetry(String url, int method) {
        //失败后的重试
        this.onRefresh();
    }
}
