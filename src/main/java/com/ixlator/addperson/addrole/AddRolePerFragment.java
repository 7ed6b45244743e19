/*
 * Member selection list. On activity creation it reads the token, attaches an AddRolePerAdapter
 * and loads page 1 through the presenter. Each showMembers result appends rows and updates paging
 * from the server's page info. The select control turns every loaded row on or off, and the sure
 * button returns the chosen ids to the calling activity. Failures arrive as numeric codes in
 * showError, which chooses between the inline error view, login and ErrorHandler.
 */
package com.ixlator.addperson.addrole;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员选择页面
 *
 * @see AddRolePerActivity
 */
public class AddRolePerFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, AddRolePerView, LoadingView {


    /**
     * These fields are filled by AddRolePerFragment$$ViewBinder.bind and nulled by unbind, so they
     * are null outside that window.
     */
    @Bind(R.id.rv_department)
    RecyclerView mRecyclerView;
    @Bind(R.id.error_view)
    DataErrorView mDataErrorView;
    @Bind(R.id.tv_sure)
    TextView mSureView;
    @Bind(R.id.v_select)
    View mSelectView;
    @Bind(R.id.iv_select)
    ImageView mImageView;


    AddRolePerAdapter adapter;
    /**
     * Set through setPresenter, and it must be set before onActivityCreated, which calls
     * loadMembers on it at once.
     */
    AddRolePerPresenter presenter;

    /**
     * Ids of selected members. It is created in onActivityCreated, so it is null before then. Its
     * size compared with the row count decides which way clickSelectEvent goes.
     */
    List<String> selectedIds;

    private List<MemberEntity> members;
    private boolean canLoad = true;
    private String token = null;
    /**
     * One-based current page. It is advanced before each load-more request and overwritten by the
     * server's currentPage in showMembers.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Stays 0 until a response carries page info. A load-more before that ends loading at once,
     * because page 2 is greater than 0.
     */
    private int totalPages = 0;

    /**
     * 列表点击Listener
     */
    private OnItemClickListener itemClickListener = new MemberItemClickListener(AddRolePerFragment.this);

    /**
     * 获取AddRolePerFragment实体
     *
     * @return fragment entity
     */
    public static AddRolePerFragment newInstance() {
        Bundle bundle = new Bundle();
        AddRolePerFragment fragment = new AddRolePerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The token is read once and reused for every page request and retry.
        token = UserInfoHolder.getToken();
        selectedIds = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter = new AddRolePerAdapter();
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        presenter.loadMembers(token, page, pageSize, this);
    }

    @Override
    public void setPresenter(AddRolePerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Shows the dialog only when it exists and is not already showing, so repeated calls are
        // harmless.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Hiding the error view here means a successful showMembers clears an earlier error.
        // showError calls this first and then makes the view visible again.
        mDataErrorView.setVisibility(View.GONE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 全选/取消全选
     */
    @OnClick(R.id.v_select)
    public void clickSelectEvent(){
        // If fewer rows are selected than are loaded, everything is selected; otherwise everything
        // is cleared. For example, with 3 of 20 selected, a tap selects all 20.
        if (selectedIds.size() < adapter.getData().size()){
            mImageView.setImageResource(R.mipmap.selectyes);
            selectAll(true);
        }else {
            mImageView.setImageResource(R.mipmap.selectno);
            selectAll(false);
        }
    }

    /**
     * 确定
     */
    @OnClick(R.id.tv_sure)
    public void clickSureEvent(){
        // With nothing selected, only a toast is shown and the activity stays open.
        if(ListUtils.isEmpty(selectedIds)){
            ToastUtils.show(getContext(),"您还没有选定部门");
        }else {
            String join = joinSelectedIds();
            Intent intent = new Intent();
            // The result carries the comma-joined ids under "roleid" and the count under "person",
            // returned with result code 100 before finishing.
            intent.putExtra("roleid",join);
            intent.putExtra("person",selectedIds.size());
            getActivity().setResult(100,intent);
            getActivity().finish();
        }
    }

    /**
     * Each id is followed by a comma, so ["7","9"] gives "7,9,", and an empty or null list gives
     * an empty string.
     */
    private String joinSelectedIds() {
        StringBuilder ids = new StringBuilder();
        if (null != selectedIds && selectedIds.size()>0){
            for (String id : selectedIds) {
                ids.append(id).append(",");
            }
        }
        return ids.toString();
    }

    /**
     * Clears the list, then re-adds every row id in adapter order when selecting, or leaves it
     * empty when clearing. Each MemberEntity's check flag is set to match. Any exception is
     * printed and swallowed, leaving whatever was done so far.
     */
    private void selectAll(boolean isSelected) {
        try {
            if (!ListUtils.isEmpty(selectedIds)) {
                selectedIds.clear();
            }
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (isSelected) {
                    ((MemberEntity) adapter.getData().get(i)).setIscheck(true);
                    String id = ((MemberEntity) adapter.getData().get(i)).getId();
                    selectedIds.add(id);
                } else {
                    ((MemberEntity) adapter.getData().get(i)).setIscheck(false);
                }
            }
            // Redraws every row so the adapter re-reads the check flags.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the check. For example, with totalPages 3 and page 3 it
        // becomes 4, which exceeds 3, so loading ends and no request is sent.
        page++;
        if (page > totalPages) {
            adapter.loadMoreEnd();
        } else {
            presenter.loadMembers(token, page, pageSize, this);
        }
    }

    @Override
    public void showMembers(MemberEntity entity) {
        hideLoading();
        // A null entity and an empty member list are both reported as code 6.
        if (ObjectUtils.isNull(entity)) {
            showError(6);
        } else {
            if (ListUtils.isEmpty(entity.getMemberList())) {
                showError(6);
            } else {
                // Page info is optional; when it is absent, the previous page, totalPages and
                // pageSize are kept.
                if (!ObjectUtils.isNull(entity.getPage())) {
                    page = entity.getPage().getCurrentPage();
                    totalPages = entity.getPage().getTotalPage();
                    pageSize = entity.getPage().getPageSize();
                }
                // addData appends, so rows accumulate across pages. The next two calls re-arm the
                // load-more trigger.
                adapter.addData(entity.getMemberList());
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
                // Compares the total rows loaded with the page size. For example, 12 rows with
                // pageSize 20 means no further pages are requested.
                if (adapter.getData().size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // Codes -1, 6, 1001, 1004 and 5050 show the inline error view with that code. Code 1 goes
        // to toLogin, and any other code goes to ErrorHandler.
        switch (errorCode) {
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

    @Override
    public void onRetry(String url, int requsetCode) {
        // Ignores url and requsetCode and reloads the current value of page.
        presenter.loadMembers(token, page, pageSize, this);
    }
}
