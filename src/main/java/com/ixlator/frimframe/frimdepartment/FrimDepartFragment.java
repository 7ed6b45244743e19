/*
 * Shows a hotel's departments in a list, lets the user pick departments and their roles, and
 * submits the picks. Loading starts in onActivityCreated through the presenter. The presenter
 * answers through showDepartments, onSubmitSuccess or onError. Selection is stored on the entities
 * themselves as an isSelected flag of "Y", "N" or "P" (partly chosen roles). Three paths change
 * it: the row toggle, the select-all row and the role picker result. clickSureEvent then walks
 * that state to build comma-joined id strings.
 */
package com.ixlator.frimframe.frimdepartment;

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
import com.hwangjr.rxbus.BusProvider;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.FrameworkEntity;
import com.ixlator.frimframe.frimrole.FrimRoleActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class FrimDepartFragment extends BaseFragment implements LoadingView, FrimDepartView {
    /**
     * Set through setPresenter. onActivityCreated calls it without a null check, so it must be set
     * by then.
     */
    private FrimDepartPresenter presenter;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.iv_select_all)
    ImageView mImageView;

    @Bind(R.id.tv_sure)
    TextView mSureView;

    @Bind(R.id.rl_select_all)
    View mSelectView;

    @Bind(R.id.errorview)
    DataErrorView mDataErrorView;

    /**
     * The department whose row was last tapped. syncRoleSelection applies the role picker's result
     * to it.
     */
    FrameworkEntity selectedDepart;

    /**
     * Replaced, not filled, by the list taken from the role picker's result intent.
     */
    private List<String> pickedRoleIds = null;
    private String hotelId = null;
    private String userToken = null;
    private LinearLayoutManager layoutManager;
    private FrimDepartAdapter adapter;
    /**
     * Mirrors the select-all icon. collectSelectedIds reads it to decide whether to drop role ids.
     */
    private boolean allSelected = false;
    /**
     * Both id lists are cleared and refilled by collectSelectedIds on each confirm tap, and are
     * read only after that.
     */
    private List<String> selectedDepartIds;//存放被选中的部门ID
    private List<String> selectedRoleIds;//存放被选中的角色ID

    /**
     * Packs both values into the arguments bundle under the same keys the activity reads from its
     * intent.
     */
    public static FrimDepartFragment newInstance(String framework, String hotel) {
        Bundle args = new Bundle();
        args.putString("frimframe", framework);
        args.putString("hotel_id", hotel);
        FrimDepartFragment fragment = new FrimDepartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frimdepart;
    }

    @Override
    public void setPresenter(FrimDepartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Both loading guards keep show and dismiss from being repeated, and they do nothing while
        // loadingDialog is null.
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != getArguments()) {
            hotelId = getArguments().getString("hotel_id");
        }
        //页面数据显示并预加载
        userToken = UserInfoHolder.getToken();
        // The lists, adapter and recycler setup all come before the load request, because the
        // presenter's callbacks write into the adapter.
        selectedDepartIds = new ArrayList<>();
        selectedRoleIds = new ArrayList<>();
        adapter = new FrimDepartAdapter();
        pickedRoleIds = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Row taps and child-view taps both go through itemClickListener, which is defined further
        // down.
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        mDataErrorView.setErrorListener(this);
        // Passes this fragment as the callback, so the result arrives in showDepartments or
        // onError. onRetry repeats the same call.
        presenter.loadDepartments(userToken, hotelId, getPreferences().getString("tradeid"), this);
    }

    /**
     * 选择全部部门
     */
    @OnClick(R.id.rl_select_all)
    public void clickSelectEvent() {
        // Flips the flag, swaps the icon to match and cascades the new state to every department
        // and role. The flag is set directly here rather than recomputed by updateSelectAllState.
        if (allSelected == true) {
            allSelected = false;
            mImageView.setImageResource(R.mipmap.star_off);
            this.setAllSelected(allSelected);
        } else {
            allSelected = true;
            mImageView.setImageResource(R.mipmap.checkbox_checked);
            this.setAllSelected(allSelected);
        }
    }

    @OnClick(R.id.tv_sure)
    public void clickSureEvent() {
        // Rebuilds the id lists from the adapter's current flags before anything is sent.
        collectSelectedIds();

        // At least one department must be chosen. Otherwise only a toast appears and nothing is
        // submitted.
        if (!ListUtils.isEmpty(selectedDepartIds)) {
            // Example: with departments 3 and 7 selected this gives "3,7". With no selected roles,
            // the role string stays null rather than empty.
            String departIdstr = ListUtils.join(selectedDepartIds,",");
            String roleIdstr = null;
            if (!ListUtils.isEmpty(selectedRoleIds)) {
                roleIdstr = ListUtils.join(selectedRoleIds,",");
            }
            presenter.submitSelection(userToken, hotelId, departIdstr, roleIdstr, this);
        } else {
            ToastUtils.showToast(getContext(), getString(R.string.frim_min_depart));
        }
    }

    @Override
    public void showDepartments(FrameworkEntity result) {
        hideLoading();

        // A null result and an empty department list both go through onError(6), so the error view
        // shows instead of an empty list.
        if (ObjectUtils.isNull(result)) {
            onError(6);
        } else if (ListUtils.isEmpty(result.getDepartmentList())) {
            onError(6);
        } else {
            // The icon is set from the server's flags before the list replaces the adapter data.
            updateSelectAllState(result.getDepartmentList());
            adapter.setNewData(result.getDepartmentList());
        }

    }

    @Override
    public void onSubmitSuccess(FrameworkEntity info) {
        ToastUtils.showToast(getContext(), getString(R.string.frim_operate_success));
        hideLoading();
        // Posts "login" under the "rxbusevent" tag, then finishes the host activity.
        BusProvider.getInstance().post("rxbusevent", "login");
        getActivity().finish();
    }

    /**
     *控制全选框的状态
     * @param datas
     */
    private void updateSelectAllState(List<FrameworkEntity> datas) {
        // Select-all counts as checked only when every entity's flag is set and is neither "N" nor
        // "P"; the loop stops at the first entity that fails. Example: flags Y, P, Y give false at
        // the second entry. An empty or null list leaves both the icon and allSelected untouched.
        boolean bAllSelected = false;
        if (!ListUtils.isEmpty(datas)) {
            for (FrameworkEntity frameworkEntity : datas) {
                //存在未选中的元素
                if (StringUtils2.isEmpty((CharSequence) frameworkEntity.getIsSelected())
                        || "N".equals(frameworkEntity.getIsSelected())
                        || "P".equals(frameworkEntity.getIsSelected())) {
                    bAllSelected = false;
                    break;
                } else {
                    bAllSelected = true;
                }
            }

            if (bAllSelected) {
                mImageView.setImageResource(R.mipmap.checkbox_checked);
            } else {
                mImageView.setImageResource(R.mipmap.star_off);
            }
            allSelected = bAllSelected; //记录状态到全局对象
        }
    }

    /**
     * Treats only "N" as unselected. An "N" department becomes "Y" along with all its roles. "Y",
     * "P" or a missing flag turn the department and its roles to "N", so a tapped "P" row becomes
     * "N", not "Y". A null entity is ignored.
     */
    private void toggleEntitySelection(FrameworkEntity entity) {
        String isSelected = null;
        // Starts as an empty list so the loops below run zero times when the department has no
        // roles.
        List<FrameworkEntity> roleList = new ArrayList<>();


        if (!ObjectUtils.isNull(entity)) {
            if (!StringUtils2.isEmpty((CharSequence) entity.getIsSelected())) {
                isSelected = entity.getIsSelected();
            }
            if (!ListUtils.isEmpty(entity.getRoleList())) {
                roleList = entity.getRoleList();
            }
            //未选择状态则部门及其角色全部选中，否则全部取消
            if (!StringUtils2.isEmpty((CharSequence) isSelected)
                    && "N".equals(isSelected)
                    ) {
                entity.setIsSelected("Y");
                for (FrameworkEntity role : roleList) {
                    role.setIsSelected("Y");
                }
            } else {
                entity.setIsSelected("N");
                for (FrameworkEntity role : roleList) {
                    role.setIsSelected("N");
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cascades the state to each department's roles; a department whose role list is null has no
     * roles to update.
     */
    private void setAllSelected(boolean b) {
        // Does nothing until the adapter holds data. A single redraw at the end covers every
        // changed row.
        if (!ObjectUtils.isNull(adapter)
                && !ListUtils.isEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (b) {
                    adapter.getData().get(i).setIsSelected("Y");
                    if (!ObjectUtils.isNull(adapter.getData().get(i))) {
                        List<FrameworkEntity> frameworkEntities = ListUtils.isEmpty(adapter.getData().get(i).getRoleList()) ? new ArrayList<FrameworkEntity>() : adapter.getData().get(i).getRoleList();
                        for (FrameworkEntity frameworkEntity : frameworkEntities) {
                            frameworkEntity.setIsSelected("Y");
                        }
                    }
                } else {
                    adapter.getData().get(i).setIsSelected("N");
                    if (!ObjectUtils.isNull(adapter.getData().get(i))) {
                        List<FrameworkEntity> frameworkEntities = ListUtils.isEmpty(adapter.getData().get(i).getRoleList()) ? new ArrayList<FrameworkEntity>() : adapter.getData().get(i).getRoleList();
                        for (FrameworkEntity frameworkEntity : frameworkEntities) {
                            frameworkEntity.setIsSelected("N");
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据角色同步对应的部门的选中状态
     */
    private void syncRoleSelection(List<String> roleIds) {
        String roleId = null;
        List<String> roleIdList = new ArrayList<>();

        // Needs a tapped department, a non-null id list and a department that has roles. If any is
        // missing, nothing changes and the list is not redrawn.
        if (ObjectUtils.isNull(selectedDepart)) {
            return;
        }
        if (roleIds == null) {
            return;
        }
        if (ListUtils.isEmpty(selectedDepart.getRoleList())) {
            return;
        } else {
            // The department flag depends only on counts, not on which ids were returned. Example:
            // with 4 roles, 4 or more ids give "Y", 1 to 3 give "P", and 0 gives "N".
            List<FrameworkEntity> roleList = selectedDepart.getRoleList();
            //全选
            if (roleIds.size() >= roleList.size()) {
                //则父级部门也要选中
                selectedDepart.setIsSelected("Y");
            } else if (roleIds.size() < roleList.size() && roleIds.size() > 0) {
                //部分选中
                selectedDepart.setIsSelected("P");
            } else { //未选择
                selectedDepart.setIsSelected("N");
            }

            // Each role is then marked by membership in the returned ids. A role that is null or
            // has an empty id is looked up as null.
            for (int i = 0; i < roleList.size(); i++) {
                roleId = null;
                if (!ObjectUtils.isNull(roleList.get(i))
                        && !StringUtils2.isEmpty((CharSequence) roleList.get(i).getId())) {
                    roleId = roleList.get(i).getId();
                }
                if (roleIds.contains(roleId)) {
                    roleList.get(i).setIsSelected("Y");
                } else {
                    roleList.get(i).setIsSelected("N");
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    private void collectSelectedIds() {
        // Clearing both lists before refilling keeps repeated confirm taps from piling up ids.
        if (!ListUtils.isEmpty(selectedDepartIds)) {
            selectedDepartIds.clear();
        }
        if (!ListUtils.isEmpty(selectedRoleIds)) {
            selectedRoleIds.clear();
        }

        if (!ObjectUtils.isNull(adapter)
                && !ListUtils.isEmpty(adapter.getData())) {
            List<FrameworkEntity> frameworkEntities = adapter.getData();
            for (int i = 0; i < frameworkEntities.size(); i++) {
                if (!ObjectUtils.isNull(frameworkEntities.get(i))) {
                    FrameworkEntity departmentEntity = frameworkEntities.get(i);
                    // Any non-empty flag other than "N" counts, so "P" departments are submitted
                    // too. From each counted department, only roles marked exactly "Y" are
                    // collected.
                    if (!StringUtils2.isEmpty((CharSequence) departmentEntity.getIsSelected())
                            && !"N".equals(departmentEntity.getIsSelected())
                            ) {
                        selectedDepartIds.add(departmentEntity.getId());
                        //不为空则计算角色ID
                        if (!ListUtils.isEmpty(departmentEntity.getRoleList())) {
                            collectRoleIds(departmentEntity.getRoleList());
                        }
                    }
                }
            }
            //全选
            if (!ListUtils.isEmpty(selectedDepartIds)
                    && selectedDepartIds.size() >= frameworkEntities.size()
                    && allSelected) {
                selectedRoleIds.clear();
            }
        }
    }

    /**
     * 收集角色的ID
     */
    private void collectRoleIds(List<FrameworkEntity> roleList) {
        // Appends without clearing, relying on collectSelectedIds having cleared selectedRoleIds
        // first.
        if (!ListUtils.isEmpty(roleList)) {
            for (int i = 0; i < roleList.size(); i++) {
                if (!ObjectUtils.isNull(roleList.get(i))) {
                    FrameworkEntity roleEntity = roleList.get(i);
                    if (!StringUtils2.isEmpty((CharSequence) roleEntity.getIsSelected())
                            && "Y".equals(roleEntity.getIsSelected())
                            ) {
                        selectedRoleIds.add(roleEntity.getId());
                    }
                }
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        hideLoading();
        // Codes -1, 6, 1001 and 1004 keep the user here with the error view showing that code.
        // Code 1 leaves through toLogin. Any other code goes to ErrorHandler.
        switch (errorCode) {
            case -1:
            case 6:
            case 1001:
            case 1004:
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
    public void onRetry(String isInit, int inittype) {
        // Reloads with the same token, hotel id and stored trade id as the first load; both
        // parameters are ignored.
        presenter.loadDepartments(userToken, hotelId, getPreferences().getString("tradeid"), this);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Remembers the tapped department so the role result can be applied to it. It then
            // opens the role screen with the entity as an extra, using request code 100.
            selectedDepart = (FrameworkEntity) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), FrimRoleActivity.class);
            intent.putExtra("depart_id", selectedDepart);
            startActivityForResult(intent, 100);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            // A child-view tap toggles that department and its roles, then recomputes the
            // select-all icon from all rows.
            FrameworkEntity depart = (FrameworkEntity) adapter.getData().get(position);
            FrimDepartFragment.this.toggleEntitySelection(depart);
            updateSelectAllState(adapter.getData());
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择角色返回
        if (requestCode == 100
                && resultCode == 100) {
            if (!ListUtils.isEmpty(pickedRoleIds)) {
                pickedRoleIds.clear();
            }
            if (!ObjectUtils.isNull(data)
                    && !ObjectUtils.isNull(data.getExtras())
                    ) {
                // If the extra is absent, getStringArrayList returns null, so syncRoleSelection
                // changes nothing, but the select-all icon is still recomputed.
                pickedRoleIds = data.getExtras().getStringArrayList("firm_roleid");
                this.syncRoleSelection(pickedRoleIds);
                updateSelectAllState(adapter.getData());

            }
        }
    }
}
