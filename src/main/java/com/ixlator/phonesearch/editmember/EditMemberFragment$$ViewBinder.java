/*
 * Binds the views of EditMemberFragment's layout into its package-private fields and attaches
 * click listeners, matching the @Bind and @OnClick annotations in the fragment. bind looks up each
 * view by id as a required view and casts it to the field's type. For clickable views it registers
 * a dedicated listener class built from this binder and the target. unbind clears every field that
 * bind set. The ids here must stay in step with those annotations and with the fragment_member
 * layout.
 */
package com.ixlator.phonesearch.editmember;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.R;

/**
 * The bound on T lets bind write the fields of EditMemberFragment or any subclass directly.
 */
public class EditMemberFragment$$ViewBinder<T extends EditMemberFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each pair of lines reassigns it before use.
        View view;
        // findRequiredView fails with an error when the id is absent from source; the last
        // argument only names the field or method in that error message.
        view = finder.findRequiredView(source, R.id.iv_edit_header, "field 'mIconImage'");
        target.mIconImage = finder.castView(view, R.id.iv_edit_header, "field 'mIconImage'");
        view = finder.findRequiredView(source, R.id.et_account_changephone, "field 'mUserName_View'");
        target.mUserName_View = finder.castView(view, R.id.et_account_changephone, "field 'mUserName_View'");
        // Here the message names both the field and its click method, because the same view serves
        // as a field and as a click target.
        view = finder.findRequiredView(source, R.id.et_account_sex_girl, "field 'mGrilView' and method 'clickGrils'");
        // The listener goes on the same view that was just cast into mGrilView and is built from
        // both the binder and the target fragment.
        target.mGrilView = finder.castView(view, R.id.et_account_sex_girl, "field 'mGrilView'");
        ((View) view).setOnClickListener(
                new GirlClickListener(this, target)
        );
        // The boy option follows the same pattern as the girl option above, with its own listener
        // class.
        view = finder.findRequiredView(source, R.id.et_account_sex_boy, "field 'mBoyView' and method 'clickBoys'");
        target.mBoyView = finder.castView(view, R.id.et_account_sex_boy, "field 'mBoyView'");
        ((View) view).setOnClickListener(
                new BoyClickListener(this, target)
        );
        // mSex_Layout and mSex_Line are plain View fields, so the found view is assigned without
        // castView.
        view = finder.findRequiredView(source, R.id.ll_boys, "field 'mSex_Layout'");
        target.mSex_Layout = view;
        view = finder.findRequiredView(source, R.id.view123, "field 'mSex_Line'");
        target.mSex_Line = view;
        view = finder.findRequiredView(source, R.id.iv123, "field 'mSex_Arrow'");
        target.mSex_Arrow = finder.castView(view, R.id.iv123, "field 'mSex_Arrow'");
        // The message names clickCreateFirm, which in the fragment opens a ChoiceDialogFragment;
        // this view gets CreateFirmClickListener.
        view = finder.findRequiredView(source, R.id.tv_edit_member_firm, "field 'mJoinFirm_View' and method 'clickCreateFirm'");
        target.mJoinFirm_View = finder.castView(view, R.id.tv_edit_member_firm, "field 'mJoinFirm_View'");
        ((View) view).setOnClickListener(
                new CreateFirmClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.et_name, "field 'mNameView_Edit'");
        target.mNameView_Edit = finder.castView(view, R.id.et_name, "field 'mNameView_Edit'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'mMobileView_Edit'");
        target.mMobileView_Edit = finder.castView(view, R.id.tv_phone, "field 'mMobileView_Edit'");
        view = finder.findRequiredView(source, R.id.et_entry_date, "field 'mEntryView_Edit'");
        target.mEntryView_Edit = finder.castView(view, R.id.et_entry_date, "field 'mEntryView_Edit'");
        view = finder.findRequiredView(source, R.id.tv_job_num, "field 'mCodeView_Edit'");
        target.mCodeView_Edit = finder.castView(view, R.id.tv_job_num, "field 'mCodeView_Edit'");
        view = finder.findRequiredView(source, R.id.tv_retail_firm, "field 'mHotelView_Edit'");
        target.mHotelView_Edit = finder.castView(view, R.id.tv_retail_firm, "field 'mHotelView_Edit'");
        // The department field is also a click target, like the gender and firm views.
        view = finder.findRequiredView(source, R.id.tv_org_department, "field 'mDepartView_Edit' and method 'clickDepartMent'");
        target.mDepartView_Edit = finder.castView(view, R.id.tv_org_department, "field 'mDepartView_Edit'");
        ((View) view).setOnClickListener(
                new DepartmentClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.ll_add_retail_firm, "field 'mFirmLayout'");
        target.mFirmLayout = finder.castView(view, R.id.ll_add_retail_firm, "field 'mFirmLayout'");
        view = finder.findRequiredView(source, R.id.err_view_edit, "field 'mDataErrorView'");
        target.mDataErrorView = finder.castView(view, R.id.err_view_edit, "field 'mDataErrorView'");
        // A view of a different type at this id fails at this cast, during binding, rather than
        // when the fragment first uses the field.
        view = finder.findRequiredView(source, R.id.member, "field 'mNestedScrollView'");
        target.mNestedScrollView = finder.castView(view, R.id.member, "field 'mNestedScrollView'");

        view = finder.findRequiredView(source, R.id.tv_level, "field 'account_level_name'");
        target.account_level_name = finder.castView(view, R.id.tv_level, "field 'account_level_name'");

        view = finder.findRequiredView(source, R.id.et_idNumber, "field 'account_idcard_name'");
        target.account_idcard_name = finder.castView(view, R.id.et_idNumber, "field 'account_idcard_name'");

        view = finder.findRequiredView(source, R.id.tv_birthday, "field 'account_birthday_name'");
        target.account_birthday_name = finder.castView(view, R.id.tv_birthday, "field 'account_birthday_name'");

        view = finder.findRequiredView(source, R.id.age, "field 'account_age_name'");
        target.account_age_name = finder.castView(view, R.id.age, "field 'account_age_name'");

        view = finder.findRequiredView(source, R.id.tv_education, "field 'account_education_name'");
        target.account_education_name = finder.castView(view, R.id.tv_education, "field 'account_education_name'");


        // Required like the rest; the fragment's onAction reads this field without a null check.
        view = finder.findRequiredView(source, R.id.et_edit_phone_short, "field 'mEditPhoneShort'");
        target.mEditPhoneShort = finder.castView(view, R.id.et_edit_phone_short, "field 'mEditPhoneShort'");


        // ll_level and ll_education are looked up only to attach listeners; no field keeps them,
        // so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ll_level, "method 'clickLevel'");
        ((View) view).setOnClickListener(new LevelClickListener(this, target));


        view = finder.findRequiredView(source, R.id.ll_education, "method 'clickEducation'");
        ((View) view).setOnClickListener(new EducationClickListener(this, target));


    }

    /**
     * Clears each field that bind set, so the fragment no longer holds its views; the click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {

        target.mIconImage = null;
        target.mUserName_View = null;
        target.mGrilView = null;
        target.mBoyView = null;
        target.mSex_Layout = null;
        target.mSex_Line = null;
        target.mSex_Arrow = null;
        target.mJoinFirm_View = null;
        target.mNameView_Edit = null;
        target.mMobileView_Edit = null;
        target.mEntryView_Edit = null;
        target.mCodeView_Edit = null;
        target.mHotelView_Edit = null;
        target.mDepartView_Edit = null;
        target.mFirmLayout = null;
        target.mDataErrorView = null;
        target.mNestedScrollView = null;

        target.account_level_name = null;
        target.account_idcard_name = null;
        target.account_birthday_name = null;

        target.account_age_name = null;
        target.account_education_name = null;
        target.mEditPhoneShort=null;


    }
}
