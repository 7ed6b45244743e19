/*
 * Shows a paged list of departments for the current user and routes taps to other screens.
 * onActivityCreated builds the list and adapter, then asks the presenter, which was set through
 * setPresenter, for a page. The presenter's subscriber calls back showDepartments or showError.
 * The departments list is shared with the adapter and with DepartItemClickListener, which reads
 * rows by position. DataErrorView shows failure states, and its retry calls loadData again.
 */
package com.ixlator.enterprise.departranfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.enterprise.departrole.DepartRoleActivity;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.main.addresbook.AddressBookPresenter;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DepartranferFragment extends BaseFragment implements LoadingView, DepartranferView {
    private String     searchKeyword   = null;
    private String     searchDepartId  = null;
    /**
     * currentPage and pageSize are sent as they are on every loadData call, so a retry asks for
     * the same page of 20.
     */
    private int        currentPage     = 1;
    private int        pageSize        = 20;
    /**
     * 分页查询时的初始页
     */
    private int        startPage       = 1;

    @Inject
    AddressBookPresenter addressBook;

    @Bind(R.id.addresbook_toolbar)
    View                       mTopLayout;
    //顶部布局

    @Bind(R.id.addresbook_content_layout)
    LinearLayout               mListViewLayout;
    @Bind(R.id.addresbook_recyclerview)
    RecyclerView               mRecyclerView;
    @Bind(R.id.addresbook_create_layout)
    LinearLayout               mNoDataLayout;
    @Bind(R.id.address_search_enterprise)
    TextView                    mPhoneView_edit;//搜索框


    @Bind(R.id.addresbook_errorview)
    DataErrorView               mDataErrorView;


    /**
     * Created at construction time with this fragment, and registered on the RecyclerView in
     * setupRecyclerView.
     */
    private OnItemClickListener itemClickListener = new DepartItemClickListener(this);


    /**
     * Package-visible so DepartItemClickListener can look up the tapped department; null until
     * setupRecyclerView runs.
     */
    List<DepartMentEntity> departments;
    private DepartranferAdapter adapter;
    private DepartranferPresenter presenter;


    public static DepartranferFragment newInstance() {
        Bundle args = new Bundle();

        DepartranferFragment fragment = new DepartranferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupRecyclerView must come first, because the presenter's callbacks append to
        // departments and notify the adapter, and both are created there.
        setupRecyclerView();
        loadData();
    }

    public void setupRecyclerView() {
        departments = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepartranferAdapter(mRecyclerView);
        // The adapter is given this list. Later updates change it in place and then call
        // notifyDataSetChanged rather than handing over a new list.
        adapter.setNewData(departments);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(itemClickListener);

        //错误view重试的回调
        mDataErrorView.setErrorListener(this);

        mTopLayout.setVisibility(View.GONE);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_departranfer;
    }

    @Override
    public void setPresenter(DepartranferPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showLoading() {
        // loadingDialog comes from BaseFragment and may be null; the isShowing checks keep show
        // and dismiss from repeating.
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

    @OnClick(R.id.phone_search_layout)
    public void clickSearch(){
        //进入搜索页面
        Intent intent = new Intent(getContext(),DepartRoleActivity.class);
        startActivity(intent);

    }
    @OnClick(R.id.addresbook_create_textView)
    public void clickCreateEnterPrise(){
        Intent intent = new Intent(getContext(), FirmListActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadData() {
        // Needs the presenter that was set by the presenter's attachView. The fragment itself is
        // passed as the request callback.
        presenter.fetchDepartments(UserInfoHolder.getToken(),currentPage,pageSize,this);

    }

    @Override
    public void showDepartments(DepartMentEntity departMentEntity) {
        hideLoading();
        // A null entity shows the no-data status. Otherwise its department list is appended, so
        // that list must not be null.
        if (departMentEntity!=null){
            List<DepartMentEntity> departMentEntityList = departMentEntity.getDepartmentList();
            departments.addAll(departMentEntityList);

            adapter.notifyDataSetChanged();
        }else {
            mDataErrorView.showStatus("dataisnull", R.string.depart_data_is_null, R.mipmap.ic_error_nodata);
            mDataErrorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void refreshDepartments(DepartMentEntity departMentEntity) {
        hideLoading();
        if (departMentEntity!=null){
            List<DepartMentEntity> departMentEntityList = departMentEntity.getDepartmentList();
            // Unlike showDepartments, clears the old rows first, so the list holds only the latest
            // response.
            departments.clear();
            departments.addAll(departMentEntityList);

            adapter.notifyDataSetChanged();
        }else {
            mDataErrorView.showStatus("dataisnull", R.string.depart_data_is_null, R.mipmap.ic_error_nodata);
            mDataErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int flag) {
        hideLoading();
        // Example: the subscriber sends 1001 on a transport error and -1 when the response has no
        // data. Both land in the grouped cases and show the code in mDataErrorView. Flag 1 goes to
        // toLogin, and any unlisted flag goes to ErrorHandler.
        switch (flag) {
            case 1:
                toLogin();
                break;
            case 6:
            case 1001:
            case 1004:
            case 5050:
            case -1:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(flag);
                break;
            default:
                ErrorHandler.handle(flag);
        }
    }

    /**
     * Ignores retryType and retryId and reloads with the same page settings.
     */
    @Override
    public void onRetry(String retryType, int retryId) {

        //重试 再次加载数据
        loadData();
    }
}
