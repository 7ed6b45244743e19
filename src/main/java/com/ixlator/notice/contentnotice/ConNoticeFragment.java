package com.ixlator.notice.contentnotice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.NoticeContentEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.TimeUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videoutils.ErrorLogger;

/**
 * 通知详情，头部为通知内容，列表为已读/未读成员
 */

public class ConNoticeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LoadingView, ConNoticeView {

    @Bind(R.id.notice_swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.context_recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.context_errorview)
    DataErrorView mDataErrorList;
    @Bind(R.id.contex_errorview)
    DataErrorView mDataErrorView;

    private ConNoticeAdapter adapter;
    private ConNoticePresenter presenter;

    private TextView titleView;
    private TextView senderView;
    private TextView timeView;
    private TextView contentView;
    TextView readCountView;
    View readIndicator;
    TextView unreadCountView;
    View unreadIndicator;
    /**
     * "Y" asks for members who have read the notice and "N" for those who have not; the tab
     * listeners switch it.
     */
    String readFlag = "Y";
    private String userToken = null;
    private String noticeId = null;
    private String noticeType = null;

    /**
     * Pages count from 1; totalPage stays 0 until the first response carries paging data.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    private int pageSize = 20;

    private View.OnClickListener readClickListener = new ReadTabClickListener(this);

    private View.OnClickListener unreadClickListener = new NotReadTabClickListener(this);

    public ConNoticeFragment() {
    }

    /**
     * Arguments survive recreation, so id and type are read back from them in onActivityCreated.
     */
    public static ConNoticeFragment newInstance(String id, String msgType) {
        Bundle args = new Bundle();
        args.putString("noticeId",id);
        args.putString("noticeType", msgType);
        ConNoticeFragment fragment = new ConNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Calls presenter, so setPresenter must already have run through the activity's injection.
        userToken = UserInfoHolder.getToken();

        if (getArguments() != null) {
            noticeId = getArguments().getString("noticeId");
            noticeType = getArguments().getString("noticeType");
        }
        adapter = new ConNoticeAdapter();
        adapter.setOnLoadMoreListener(this);
        adapter.setHeaderView(createHeaderView());

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mDataErrorView.setErrorListener(this);

        // Static and shared by every adapter instance, so each fresh screen resets it to match the
        // default "Y" tab.
        ConNoticeAdapter.currentFilter = "READ";

        // Without a token no request is sent and login opens; onLoginResult restarts loading.
        if (!StringUtils2.isEmpty(userToken)) {
            mDataErrorView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            presenter.requestFirstPage(userToken, noticeId, noticeType, readFlag, currentPage, pageSize,
                    this);
        } else {
            toLogin();
        }
    }

    private View createHeaderView() {
        View header = LayoutInflater.from(getActivity())
                .inflate(R.layout.adapter_notice_con_head, (ViewGroup) mRecyclerView.getParent(), false);
        titleView = (TextView) header.findViewById(R.id.title);
        senderView = (TextView) header.findViewById(R.id.sender);
        timeView = (TextView) header.findViewById(R.id.time);
        contentView = (TextView) header.findViewById(R.id.content);
        readCountView = (TextView) header.findViewById(R.id.readAmount);
        readIndicator = header.findViewById(R.id.readIndicator);
        unreadCountView = (TextView) header.findViewById(R.id.unReadAmount);
        unreadIndicator = header.findViewById(R.id.unReadIndicator);

        readCountView.setOnClickListener(readClickListener);
        unreadCountView.setOnClickListener(unreadClickListener);

        return header;
    }

    @Override
    protected void onUiReady(boolean login) {
        super.onUiReady(login);
        if (login) {
            userToken = UserInfoHolder.getToken();

            mDataErrorView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            presenter.requestFirstPage(userToken, noticeId, noticeType, readFlag, currentPage, pageSize,
                    this);
        } else {
            // A failed or cancelled login closes the screen, since nothing can be shown without a
            // token.
            getActivity().finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_error;
    }

    @Override
    public void setPresenter(ConNoticePresenter presenter) {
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
        mDataErrorView.setVisibility(View.GONE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Also run on a tab switch: clears the list and reloads page 1 for the current readFlag.
     */
    @Override
    public void onRefresh() {
        if (!ListUtils.isEmpty(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        //下拉刷新时禁用加载更多
        adapter.setEnableLoadMore(false);

        mSwipeRefreshLayout.setRefreshing(false);
        currentPage = 1;
        // Uses requestNextPage, so the header is not rewritten and only the counts and list
        // refresh.
        presenter.requestNextPage(userToken, noticeId, noticeType, readFlag, currentPage, pageSize,
                this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the check: with totalPage 3 and currentPage 3, the next call
        // makes it 4 and ends paging without a request.
        currentPage++;
        // Pull to refresh stays off while a page loads; showNextPage turns it back on.
        mSwipeRefreshLayout.setEnabled(false);
        if (currentPage > totalPage) {
            adapter.loadMoreEnd();
            mSwipeRefreshLayout.setEnabled(true);
        } else {
            presenter.requestNextPage(userToken, noticeId, noticeType, readFlag, currentPage, pageSize,
                    this);
        }
    }

    @Override
    public void showFirstPage(NoticeContentEntity data) {
        try {
            hideLoading();
            if (ObjectUtils.isNull(data)) {
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showStatus("dataisnull", R.string.msg_dataisnull, R.mipmap.icon_none_news);
            } else {
                mDataErrorView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                // Without page data, currentPage and totalPage keep their old values.
                if (!ObjectUtils.isNull(data.getPage())) {
                    currentPage = data.getPage().getCurrentPage();
                    totalPage = data.getPage().getTotalPage();
                }

                titleView.setText(data.getNoticeVo().getTitle());
                senderView.setText(String.format(getContext().getString(R.string.completeName_sign), data.getNoticeVo().getName()));
                timeView.setText(TimeUtils.formatTime(data.getNoticeVo().getTimeStamp(), "yyyy年MM月dd日 HH:mm"));
                contentView.setText(data.getNoticeVo().getContent());
                readCountView.setText(String.format(getContext().getString(R.string.read_count_hint), data.getViewNum()));
                unreadCountView.setText(String.format(getContext().getString(R.string.unread_count_hint), data.getNotViewNum()));

                adapter.addData(data.getMemberList());
                mSwipeRefreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                // Counts every loaded item, not just this page: fewer than 20 in all means no more
                // pages.
                if (adapter.getData().size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNextPage(NoticeContentEntity data) {
        try {
            hideLoading();
            if (ObjectUtils.isNull(data)) {
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showStatus("dataisnull", R.string.msg_dataisnull, R.mipmap.icon_none_news);
            } else {
                mDataErrorView.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                if (!ObjectUtils.isNull(data.getPage())) {
                    totalPage = data.getPage().getTotalPage();
                }

                readCountView.setText(String.format(getContext().getString(R.string.read_count_hint), data.getViewNum()));
                unreadCountView.setText(String.format(getContext().getString(R.string.unread_count_hint), data.getNotViewNum()));

                adapter.addData(data.getMemberList());
                mSwipeRefreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                if (adapter.getData().size() < pageSize) {
                    adapter.loadMoreEnd();
                }
                ErrorLogger.log("..................................");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These codes show inline with a retry; 1 means the session is not valid; any other code goes
     * to ErrorHandler.
     */
    @Override
    public void showError(int errorType) {
        hideLoading();
        switch (errorType) {
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(errorType);
                break;
            case 1:
                toLogin();
                break;
            default:
                ErrorHandler.handle(errorType);
                break;
        }
    }

    /**
     * Retries the page that failed: page 1 or below rebuilds the header, later pages only add to
     * the list.
     */
    @Override
    public void onRetry(String msg, int status_code) {
        mDataErrorView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);

        if (currentPage <= 1) {
            presenter.requestFirstPage(userToken, noticeId, noticeType, readFlag, currentPage, pageSize,
                this);
        } else {
            presenter.requestNextPage(userToken, noticeId, noticeType, readFlag, currentPage, pageSize,
                    this);
        }
    }
}
