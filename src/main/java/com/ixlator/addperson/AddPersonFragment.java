/*
 * Shows the departments loaded by the presenter in a list and returns the chosen department ids
 * and their total head count to the calling activity. onActivityCreated sets up the list, the
 * row-click listener and the error view, then asks the presenter for the structure. The presenter
 * answers through showDepartment or showError. The presenter is used there, so setPresenter must
 * run before the activity is created. selectedIds and personCount hold the selection:
 * clickSelectEvent rebuilds both, and clickSureEvent passes them to finishWith.
 */
package com.ixlator.addperson;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 按部门选择人员: a child click toggles a department; the result carries the department ids under
 * "roleid" and the head count under "person".
 */
public class AddPersonFragment extends BaseFragment implements AddPersonView, LoadingView {
    RecyclerView mRecyclerView;
    DataErrorView mDataErrorView;
    ImageView mImageView;

    DepartmentAdapter adapter;
    AddPersonContract presenter;
    /**
     * Ids of the selected departments. clickSureEvent refuses to finish while this is empty, and
     * otherwise joins the ids with commas.
     */
    List<String> selectedIds = new ArrayList<>();
    /**
     * Sum of getPersonNum over the selected departments, returned under "person"; it must change
     * whenever selectedIds does.
     */
    int personCount = 0;
    private String token = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department_layout;
    }

    /**
     * Called once from onActivityCreated; AddPushPersonFragment overrides it to give rows its own
     * click behaviour.
     */
    OnItemClickListener createItemClickListener() {
        return new AddPersonItemClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The token is read once and reused by onRetry, so a retry sends the same token as the
        // first request.
        token = UserInfoHolder.getToken();
        adapter = new DepartmentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(createItemClickListener());
        // The fragment is the error view's listener, so the view's button reaches onRetry and
        // reloads the structure.
        mDataErrorView.setErrorListener(this);
        presenter.requestStructure(token, this);
    }

    @Override
    public void setPresenter(AddPersonContract presenter) {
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
    }

    @Override
    public void showDepartment(DepartMentEntity entity) {
        hideLoading();
        // An empty department list is shown as error 6, the same in-page error state as a failed
        // load.
        if (ListUtils.isEmpty(entity.getDepartmentList())) {
            showError(6);
        } else {
            mDataErrorView.setVisibility(View.GONE);
            adapter.setNewData(entity.getDepartmentList());
        }
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // Codes -1, 6, 1001, 1004 and 5050 appear in the page's error view, 1 opens the login
        // screen, and every other code goes to ErrorHandler.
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
    public void onRetry(String text, int code) {
        presenter.requestStructure(token, this);
    }

    /**
     * 全选/取消全选
     */
    public void clickSelectEvent() {
        // The action toggles by count. With 3 rows and 2 selected, all is true, so every row
        // becomes "Y" and personCount becomes the sum of all three. With all 3 selected, every row
        // becomes "N" and the count drops to 0.
        boolean all = selectedIds.size() < adapter.getData().size();
        selectedIds.clear();
        personCount = 0;
        for (Object o : adapter.getData()) {
            DepartMentEntity item = (DepartMentEntity) o;
            item.setIsSelected(all ? "Y" : "N");
            if (all) {
                selectedIds.add(item.getId());
                personCount += item.getPersonNum();
            }
        }
        // The select-all icon follows the new state; notifyDataSetChanged redraws every row's
        // flag.
        mImageView.setImageResource(all ? R.mipmap.selectyes : R.mipmap.selectno);
        adapter.notifyDataSetChanged();
    }

    /**
     * 确定
     */
    public void clickSureEvent() {
        if (ListUtils.isEmpty(selectedIds)) {
            ToastUtils.show(getContext(), "您还没有选定部门");
        } else {
            finishWith(ListUtils.join(selectedIds, ","));
        }
    }

    /**
     * Callers look for result code 100. personCount is sent as it stands, so a subclass that sends
     * other ids must keep the count matched to them.
     */
    void finishWith(String roleIds) {
        Intent intent = new Intent();
        intent.putExtra("roleid", roleIds);
        intent.putExtra("person", personCount);
        getActivity().setResult(100, intent);
        getActivity().finish();
    }
}
