/*
 * Edit-employee screen: onActivityCreated reads the MemberEntity from the arguments, and
 * showInputError copies it into the form and into the id fields. Gender taps and the child screens
 * for department, level and education then update that state. Saving goes through dismissDialog,
 * whose ActionDialogFragment has this fragment as listener, and onAction gathers the form and
 * calls presenter.saveMemberInfo. The firm view opens a ChoiceDialogFragment, whose onChoice calls
 * presenter.deleteMember. The presenter answers through onSaveSuccess, onDeleteSuccess or
 * showError, and setPresenter must have run before either dialog is confirmed.
 */
package com.ixlator.phonesearch.editmember;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlator.R;
import com.ixlator.accountEdit.AccountEducationActivity;
import com.ixlator.accountEdit.AccountLevelActivity;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.CircleImageView;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.ActionDialogFragment;
import com.ixlator.cusview.dialog.ActionListener;
import com.ixlator.cusview.dialog.ChoiceDialogFragment;
import com.ixlator.cusview.dialog.ChoiceListener;
import com.ixlator.department.DepartmentActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.IdCardUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.RxDelayUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.TimeUtils;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.ViewUtils;

/**
 * 编辑员工
 */
public class EditMemberFragment extends BaseFragment implements ActionListener, ChoiceListener, LoadingView, EditMemberView {

    private static final int REQUEST_DEFAULT = 0x01;
    /**
     * Request codes for the child screens: 0x01 << 1 gives 2 for level and (0x01 << 1) + 1 gives 3
     * for education; the department screen uses the literal 100 instead.
     */
    private static final int REQUEST_LEVEL = 0x01 << 1;
    private static final int REQUEST_EDUCATION = (0x01 << 1) + 1;


    /**
     * Package-private so EditMemberFragment$$ViewBinder can write these fields; each id here must
     * match the one used there.
     */
    @Bind(R.id.iv_edit_header)
    CircleImageView mIconImage;
    @Bind(R.id.et_account_changephone)
    TextView mUserName_View;
    @Bind(R.id.et_account_sex_girl)
    TextView mGrilView;
    @Bind(R.id.et_account_sex_boy)
    TextView mBoyView;
    @Bind(R.id.ll_boys)
    View mSex_Layout;
    @Bind(R.id.view123)
    View mSex_Line;
    @Bind(R.id.iv123)
    ImageView mSex_Arrow;
    @Bind(R.id.tv_edit_member_firm)
    TextView mJoinFirm_View;
    @Bind(R.id.et_name)
    EditText mNameView_Edit;
    @Bind(R.id.tv_phone)
    TextView mMobileView_Edit;
    @Bind(R.id.et_entry_date)
    EditText mEntryView_Edit;
    @Bind(R.id.tv_job_num)
    TextView mCodeView_Edit;
    @Bind(R.id.tv_retail_firm)
    TextView mHotelView_Edit;
    @Bind(R.id.tv_org_department)
    TextView mDepartView_Edit;
    @Bind(R.id.ll_add_retail_firm)
    LinearLayout mFirmLayout;
    @Bind(R.id.err_view_edit)
    DataErrorView mDataErrorView;
    @Bind(R.id.member)
    NestedScrollView mNestedScrollView;

    @Bind(R.id.tv_level)
    TextView account_level_name;


    @Bind(R.id.et_idNumber)
    EditText account_idcard_name;

    @Bind(R.id.tv_birthday)
    TextView account_birthday_name;

    @Bind(R.id.age)
    TextView account_age_name;


    @Bind(R.id.tv_education)
    TextView account_education_name;

    @Bind(R.id.et_edit_phone_short)
    EditText mEditPhoneShort;

    private String pendingText = null;
    /**
     * Holds "M" or "F" once a gender is chosen and null otherwise; it is sent as-is to
     * saveMemberInfo.
     */
    private String gender = null;
    /**
     * Track which option is already selected, so repeated taps do not replay the 500 ms animation.
     */
    private boolean boysSelected = false;
    private boolean girlsSelected = false;
    /**
     * Copied from member in showInputError, or null when member has no id; both save and delete
     * use it.
     */
    private String memberId = null;
    private String memberName = null;
    private String pendingCode = null;
    private String memberCode = null;
    private String entryDate = null;
    /**
     * Non-empty only when member has a hotel id, which lets clickDepartMent read
     * member.getHotelId() knowing that member is set.
     */
    private String hotelId = null;
    private String pendingRole = null;
    /**
     * Set from member, then replaced, together with roleId, by the result of the department
     * screen.
     */
    private String departmentId = null;
    private String departmentName = null;
    private String roleId = null;
    private String roleName = null;
    /**
     * Changed only in onActivityResult; the member's rank shown on screen does not set it, so 0 is
     * saved unless the user picks a level.
     */
    private int levelIndex = 0;
    String levelText = "";
    /**
     * Follows the same rule as levelIndex: it stays 0 unless the education screen returns a value.
     */
    private int educationIndex = 0;
    private MemberEntity member;
    /**
     * Set through setPresenter; onAction and onChoice call it without a null check.
     */
    private EditMemberPresenter presenter;

    /**
     * Stores member under "entermember" in the arguments, which the framework restores when the
     * fragment is recreated.
     */
    public static EditMemberFragment newInstance(MemberEntity member) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entermember", member);
        EditMemberFragment fragment = new EditMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, member stays null and showInputError leaves the form as laid out.
        if (getArguments() != null) {
            member = (MemberEntity) getArguments().getSerializable("entermember");
        }
        mDataErrorView.setErrorListener(this);
        mJoinFirm_View.setVisibility(View.VISIBLE);
        // The form is filled before the watcher is added, so the initial setText of the ID number
        // does not reach IdNumberWatcher.
        showInputError();

        account_idcard_name.addTextChangedListener(new IdNumberWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean checkFlag;
        // The department screen is started with request code 100 and must also answer with result
        // code 100; any other result for that request is ignored.
        checkFlag = requestCode == 100 && resultCode == 100;
        if (checkFlag) {
            // Missing extras leave the earlier department and role unchanged.
            if (data != null && data.getExtras() != null) {
                //部门
                departmentName = data.getExtras().getString("depart_name");
                departmentId = data.getExtras().getString("depart_id");
                roleId = data.getExtras().getString("hotel_roleId");
                roleName = data.getExtras().getString("hotel_roleName");
                // Only the department name is shown; the role id and name are kept for the save
                // call.
                mDepartView_Edit.setText(departmentName);
            }
        } else if (requestCode == REQUEST_LEVEL) {
            // A cancelled level pick keeps the earlier text and index.
            if (Activity.RESULT_OK == resultCode) {
                if (data == null) return;
                String text = data.getStringExtra("level_txt");
                // A missing index falls back to 0 here, but to 1 for education below.
                levelIndex = data.getIntExtra("level_index", 0);
                account_level_name.setText(text);
            }
        } else if (requestCode == REQUEST_EDUCATION) {
            if (Activity.RESULT_OK == resultCode) {
                if (data == null) return;
                String text = data.getStringExtra("edu_txt");
                educationIndex = data.getIntExtra("edu_index", 1);
                account_education_name.setText(text);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    public void setPresenter(EditMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // loadingDialog comes from BaseFragment; show and dismiss are guarded so repeated calls do
        // not show it twice or dismiss a hidden dialog.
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
    public void showInputError() {
        // Fills the form and the id fields from member; with a null member nothing on screen
        // changes.
        if (!ObjectUtils.isNull(member)) {
            // Glide shows R.mipmap.icon_placeholder when the photo fails to load; the gender step
            // below also loads an image into mIconImage.
            com.bumptech.glide.Glide.with(getActivity())
                    .load(member.getFilePath())
                    .error(R.mipmap.icon_placeholder)
                    .into(mIconImage);
            //hotel_id
            if (!StringUtils2.isEmpty(member.getHotelId())) {

                hotelId = member.getHotelId();
            } else {
                hotelId = null;
            }
            //role_id
            if (!StringUtils2.isEmpty(member.getRoleId())) {
                roleId = member.getRoleId();
            } else {
                roleId = null;
            }
            //department_id
            if (!StringUtils2.isEmpty(member.getDepartmentId())) {
                departmentId = member.getDepartmentId();
            } else {
                departmentId = null;
            }
            //employee's id
            if (!StringUtils2.isEmpty(member.getId())) {
                memberId = member.getId();
            } else {
                memberId = null;
            }

            //gender
            if (!StringUtils2.isEmpty(member.getSex())) {
                // Only "M" counts as male; any other non-empty value selects the female option.
                // Calling the click handlers also sets gender and plays the selection animation.
                if ("M".equals(member.getSex())) {
                    clickBoys();
                } else {
                    clickGrils();
                }
            } else {
                // With no gender, neither option is selected and gender stays null for the save.
                mSex_Line.setVisibility(View.INVISIBLE);
            }
            //姓名
            if (!StringUtils2.isEmpty(member.getName())) {
                mNameView_Edit.setText(member.getName());
            } else {
                mNameView_Edit.setText("");
            }

            //手机
            if (!StringUtils2.isEmpty(member.getMobile())) {
                mMobileView_Edit.setText(member.getMobile());
            } else {
                mMobileView_Edit.setText("");
            }

            //第一次入职日期
            if (!StringUtils2.isEmpty(member.getEntryDate())) {
                mEntryView_Edit.setText(member.getEntryDate());
            } else {
                mEntryView_Edit.setText("");
            }

            //员工工号
            if (!StringUtils2.isEmpty(member.getCode())) {
                mCodeView_Edit.setText(member.getCode());
            } else {
                mCodeView_Edit.setText("");
            }

            //酒店
            if (!StringUtils2.isEmpty(member.getHotelName())) {
                mHotelView_Edit.setText(member.getHotelName());
            } else {
                // Missing hotel or department names show the app_child_no_content text, whereas
                // empty name, phone, date and code fields are cleared to "".
                mHotelView_Edit.setText(getString(R.string.app_child_no_content));
            }

            //部门
            if (!StringUtils2.isEmpty(member.getDepartmentName())) {
                mDepartView_Edit.setText(member.getDepartmentName());
            } else {
                mDepartView_Edit.setText(getString(R.string.app_child_no_content));
            }

            // 身份证
            if (!StringUtils2.isEmpty(member.getIdNumber())) {
                // The birthday and age views are derived from the ID number through IdCardUtils;
                // with no ID number they keep what the layout holds.
                account_idcard_name.setText(member.getIdNumber());
                levelText = member.getIdNumber();
                account_birthday_name.setText(IdCardUtils.getBirthday(member.getIdNumber()));
                account_age_name.setText(String.valueOf(IdCardUtils.getAge(member.getIdNumber())));
            }

            // 级别
            if (member.getRank() != null) {
                // Ranks 1 to 6 map to fixed labels, and any other value leaves the level text as
                // laid out; for example, rank 4 shows 经理级.
                switch (member.getRank()) {
                    case 1:
                        account_level_name.setText("员工级");
                        break;
                    case 2:
                        account_level_name.setText("领班级");
                        break;
                    case 3:
                        account_level_name.setText("主管级");
                        break;
                    case 4:
                        account_level_name.setText("经理级");
                        break;
                    case 5:
                        account_level_name.setText("总监级");
                        break;
                    case 6:
                        account_level_name.setText("行政级");
                        break;
                }
            }

            // 学历
            if (member.getEducation() != null) {
                // Education codes 1 to 6 are mapped the same way; for example, 5 shows 本科.
                switch (member.getEducation()) {
                    case 1:
                        account_education_name.setText("初中及以下");
                        break;
                    case 2:
                        account_education_name.setText("高中");
                        break;
                    case 3:
                        account_education_name.setText("中专");
                        break;
                    case 4:
                        account_education_name.setText("大专");
                        break;
                    case 5:
                        account_education_name.setText("本科");
                        break;
                    case 6:
                        account_education_name.setText("硕士及以上");
                        break;
                }
            }

        }

    }

    @Override
    public void dismissDialog() {
        // Opens an ActionDialogFragment tagged "edit" with this fragment as its listener; this is
        // the step that leads to onAction and the save.
        ActionDialogFragment dialog = new ActionDialogFragment();
        dialog.show(getFragmentManager(), "edit");
        dialog.setListener(this);
    }

    @Override
    public void onAction() {
        // Blank fields become null rather than empty strings, so the presenter receives null for
        // anything not filled in.
        if (mNameView_Edit != null && !StringUtils2.isEmpty(mNameView_Edit.getText().toString())) {
            memberName = mNameView_Edit.getText().toString();
        } else {
            memberName = null;
        }
        if (mEntryView_Edit != null && !StringUtils2.isEmpty(mEntryView_Edit.getText().toString())) {
            entryDate = mEntryView_Edit.getText().toString();
            // An entry date that fails TimeUtils.isDateValid stops the save with a toast, and
            // nothing is sent to the presenter.
            if (!TimeUtils.isDateValid(entryDate)) {
                ToastUtils.show(getContext(), getString(R.string.app_intl_info_format_right));
                return;
            }
        } else {
            entryDate = null;
        }
        if (mNameView_Edit != null && !StringUtils2.isEmpty(mNameView_Edit.getText().toString())) {
            memberName = mNameView_Edit.getText().toString();
        } else {
            memberName = null;
        }
        if (mCodeView_Edit != null && !StringUtils2.isEmpty(mCodeView_Edit.getText().toString())) {
            memberCode = mCodeView_Edit.getText().toString();
        } else {
            memberCode = null;
        }
        // Unlike the other fields, the short phone is trimmed and sent as an empty string when
        // blank, not as null.
        String phoneShort = mEditPhoneShort.getText().toString().trim();

        // The department and role ids come from member or from the department screen; the level
        // and education values are the indices picked in the child screens.
        presenter.saveMemberInfo(UserInfoHolder.getToken(), memberId, memberName, gender,
                memberCode, entryDate, hotelId, departmentId, roleId, levelIndex, levelText, educationIndex, phoneShort, this);
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        // The calling screen receives result code 10101 before this activity finishes.
        getActivity().setResult(10101);
        getActivity().finish();

    }

    @Override
    public void onDeleteSuccess() {
        hideLoading();
        // A delete reports success with a toast and finishes without setting a result.
        ToastUtils.show(getContext(), getString(R.string.app_delete_member_info_success));
        getActivity().finish();
    }

    //男生
    @OnClick(R.id.et_account_sex_boy)
    public void clickBoys() {
        // The animation runs only when switching to this option; the other flag is cleared so the
        // next tap on that option animates again.
        if (!boysSelected) {
            boysSelected = true;
            playBoysAnimation();
        }
        girlsSelected = false;
        gender = "M";
        // The avatar is reloaded on every call, including repeated taps.
        ViewUtils.loadGenderAvatar(getActivity(), gender, mIconImage);
    }

    //女生
    @OnClick(R.id.et_account_sex_girl)
    public void clickGrils() {
        if (!girlsSelected) {
            girlsSelected = true;
            playGirlsAnimation();
        }
        boysSelected = false;
        gender = "F";
        ViewUtils.loadGenderAvatar(getActivity(), gender, mIconImage);
    }

    //部门
    @OnClick(R.id.tv_org_department)
    public void clickDepartMent() {
        // hotelId is non-empty only when member was set, so member.getHotelId() below returns that
        // same value. Without a hotel, a toast is shown and no screen opens.
        if (!StringUtils2.isEmpty(hotelId)) {
            Intent intent = new Intent(getContext(), DepartmentActivity.class);
            intent.putExtra("hotel_id", member.getHotelId());
            startActivityForResult(intent, 100);
        } else {
            ToastUtils.show(getActivity(), getString(R.string.app_member_message_01));
        }
    }

    // 选择级别
    @OnClick(R.id.ll_level)
    public void clickLevel() {
        // The answer is handled in onActivityResult under REQUEST_LEVEL, which is 2.
        Intent intent = new Intent(getActivity(), AccountLevelActivity.class);
        startActivityForResult(intent, REQUEST_LEVEL);
    }

    // 选择学历
    @OnClick(R.id.ll_education)
    public void clickEducation() {
        Intent intent = new Intent(getActivity(), AccountEducationActivity.class);
        startActivityForResult(intent, REQUEST_EDUCATION);
    }

    @OnClick(R.id.tv_edit_member_firm)
    public void clickCreateFirm() {
        // Tagged "exitFirm"; its onChoice callback deletes the member.
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        dialog.show(getFragmentManager(), "exitFirm");
        dialog.setListener(this);
    }

    @Override
    public void onChoice() {
        UserInfoHolder.getMember().getIsManager();
        // Deletes by memberId; when showInputError found no id, null is passed.
        presenter.deleteMember(UserInfoHolder.getToken(), memberId, this);
    }

    private void playBoysAnimation() {
        // After 500 ms the Rx delay triggers the selection action.
        RxDelayUtils.delay(500L).subscribe(new BoySelectAction(this));
    }

    private void playGirlsAnimation() {
        // Uses the same 500 ms delay as the boy option, ending in GirlSelectAction.
        RxDelayUtils.delay(500L).subscribe(new GirlSelectAction(this));
    }

    @Override
    public void showError(int type) {
        hideLoading();
        // Type 1 sends the user to login, the listed codes are shown inline in mDataErrorView, and
        // every other code goes to ErrorHandler; in all cases loading is hidden first.
        switch (type) {
            case 1:
                toLogin();
                break;
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(type);
                break;
            default:
                ErrorHandler.handle(type);
                break;


        }
    }

    @Override
    public void onRetry(String tag, int index) {
        // A retry from the error view reopens the save confirmation rather than reloading any
        // data.
        dismissDialog();
    }
}
