/*
 * Shows the roles of one department in a two-column grid and hands the tapped role back to the
 * activity. setPresenter must have run before onActivityCreated, which builds the list and asks
 * the presenter for roles. Answers come back through showRoles or showError, and pull-to-refresh
 * and error retry both clear the grid and reload.
 */
package com.ixlator.department.rolepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.RecyclerDividerDecoration;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class RolePageFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, LoadingView, RolePageView {

    @Bind(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.mDataErrorView)
    DataErrorView mDataErrorView;

    private GridLayoutManager layoutManager;
    private RolePageAdapter adapter;
    private OnItemClickListener itemClickListener;
    RolePagePresenter presenter;
    /**
     * showRoles refills this list and the click listener reads it by position, so it must match
     * the adapter's items in both content and order.
     */
    List<DepartMentEntity> roles;
    /**
     * Read again from UserInfoHolder before the loads in onActivityCreated and onUiReady, while
     * onRefresh sends the last value read.
     */
    private String token = null;
    /**
     * Comes from the intent's role extra and is sent as the department id. It stays null when the
     * intent has no extras.
     */
    private String role = null;
    String roleName = null;
    String roleId = null;

    public static RolePageFragment newInstance() {
        Bundle args = new Bundle();
        RolePageFragment fragment = new RolePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RolePageFragment() {
        super();
        // Built in the constructor so it exists before initViews attaches it to the recycler view.
        this.itemClickListener = new RolePageItemClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            role = getActivity().getIntent().getStringExtra("role");
        }
        token = UserInfoHolder.getToken();
        presenter.loadRoles(token, role, this);
    }

    /**
     * Init views.
     */
    public void initViews() {
        roles = new ArrayList<>();
        adapter = new RolePageAdapter();
        adapter.setNewData(roles);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.addItemDecoration(new RecyclerDividerDecoration(getActivity(), R.dimen.people_divider));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mDataErrorView.setErrorListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    /**
     * A page that becomes visible reloads with a freshly read token. A hidden page shows the error
     * view with code 5050, which showError routes there.
     */
    @Override
    protected void onUiReady(boolean visible) {
        super.onUiReady(visible);
        if (visible) {
            token = UserInfoHolder.getToken();
            presenter.loadRoles(token, role, this);
        } else {
            showError(5050);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_role_page;
    }

    @Override
    public void setPresenter(RolePagePresenter presenter) {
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
            loadingDialog.hide();
        }
    }

    @Override
    public void showRoles(DepartMentEntity entity) {
        try {
            hideLoading();
            // A null entity only hides the loading dialog and keeps the current list. An exception
            // while refilling, such as from a null role list, is printed and swallowed.
            if (entity != null) {
                // The loaded roles replace the current ones, so a reload does not duplicate items.
                mDataErrorView.setVisibility(View.GONE);
                roles.clear();
                roles.addAll(entity.getRoleList());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Empties the grid first so stale roles don't show during the reload, and stops the swipe
        // spinner at once, leaving progress to the loading dialog.
        if (!ListUtils.isEmpty(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.loadRoles(token, role, this);
    }

    @Override
    public void onRetry(String action, int actionId) {
        // Both arguments are ignored, so a retry from the error view is handled like a
        // pull-to-refresh.
        onRefresh();
    }

    @Override
    public void showError(int code) {
        hideLoading();
        // Example: the subscriber's onError passes 1001, which shows the error view with that
        // code. A flag of 1 calls toLogin, and any other code, such as 2, goes to ErrorHandler.
        switch (code) {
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
            default:
                ErrorHandler.handle(code);
                break;
        }
    }
}
