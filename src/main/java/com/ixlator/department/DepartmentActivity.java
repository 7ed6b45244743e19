/*
 * Lists a firm's departments so the user can pick one and then its role, and returns the choice to
 * the caller. onCreate binds the list, builds the presenter and starts the load; the presenter
 * answers through showDepartments or showError, and both hide the loading dialog. A tapped row is
 * kept in selected while RolePageActivity runs. onActivityResult adds that department's name and
 * id to the role result before finishing.
 */
package com.ixlator.department;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.ErrorListener;
import com.ixlator.department.rolepage.RolePageActivity;
import com.ixlator.department.rolepage.RolePageAdapter;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.UserInfoHolder;

import dagger.internal.InstanceFactory;

/**
 * 选择部门: lists the departments of the firm "hotel_id"; a tap opens RolePageActivity for its
 * roles, and the chosen role comes back as result 100 with depart_name, depart_id,
 * hotel_roleId and hotel_roleName.
 */
public class DepartmentActivity extends BaseActivity implements DepartmentView, ErrorListener {
    private DepartmentPresenterImpl presenter;
    private RolePageAdapter adapter;
    private DataErrorView mDataErrorView;
    private DepartMentEntity selected;
    /**
     * Read from the intent in handleIntent and sent with every load, retries included;
     * getStringExtra leaves it null when the extra is absent.
     */
    private String hotelId = null;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_department;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.department_title);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        hotelId = intent.getStringExtra("hotel_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new RolePageAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.department_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemChildClick(adapter, view, position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so that onActivityResult can add this department's name and id to the role
                // the user picks.
                selected = (DepartMentEntity) adapter.getData().get(position);
                startActivityForResult(new Intent(DepartmentActivity.this, RolePageActivity.class)
                        .putExtra("role", selected.getId()), 100);
            }
        });
        mDataErrorView = (DataErrorView) findViewById(R.id.department_errorview);
        mDataErrorView.setErrorListener(this);
        // The returned presenter is not kept. The field is filled through setPresenter, which the
        // presenter's @Inject attachView calls, and the next line needs it set.
        DepartmentPresenterFactory.create(DepartmentPresenterMembersInjector.create(),
                InstanceFactory.<DepartmentView>create(this)).get();
        presenter.loadDepartments(UserInfoHolder.getToken(), hotelId, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 from request 100 is passed on; new Intent(data) copies the role extras
        // so the department ones sit beside them.
        if (requestCode == 100 && resultCode == 100 && data != null && selected != null) {
            setResult(100, new Intent(data)
                    .putExtra("depart_name", selected.getName())
                    .putExtra("depart_id", selected.getId()));
            finish();
        }
    }

    @Override
    public void setPresenter(DepartmentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDepartments(DepartMentEntity entity) {
        hideLoading();
        // An empty department list goes to showError(6), so the error view shows instead of a
        // blank list.
        if (ListUtils.isEmpty(entity.getDepartmentList())) {
            showError(6);
        } else {
            mDataErrorView.setVisibility(View.GONE);
            adapter.setNewData(entity.getDepartmentList());
        }
    }

    @Override
    public void showError(int code) {
        hideLoading();
        // -1, 6, 1001 and 1004 show in the error view, which has this activity as its retry
        // listener; code 1 opens the login screen; any other code goes to ErrorHandler.
        switch (code) {
            case -1:
            case 6:
            case 1001:
            case 1004:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(code);
                break;
            case 1:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                ErrorHandler.handle(code);
                break;
        }
    }

    @Override
    public void onRetry(String text, int code) {
        // Repeats the first load with a fresh token read and the same hotelId; the text and code
        // passed in are not used.
        presenter.loadDepartments(UserInfoHolder.getToken(), hotelId, this);
    }
}
