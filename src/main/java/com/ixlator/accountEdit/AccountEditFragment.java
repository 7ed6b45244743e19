/*
 * Edit form for the logged-in member's own profile, filled from the member stored in
 * UserInfoHolder. Sex, level and education are kept in fields rather than read back from views:
 * taps set sex, and the level and education pickers return their 1-based index through
 * onActivityResult. On save, AccountEditPresenterImpl calls submit, which passes the trimmed text
 * and these fields to saveMemberInfo. The presenter then reports back through showLoading,
 * onSaveSuccess or showError.
 */
package com.ixlator.accountEdit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

/**
 * 编辑资料: name, sex, short number, ID number, level and education of the logged-in member.
 */
public class AccountEditFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request codes of the two pickers; onActivityResult tells the replies apart by them.
     */
    private static final int REQUEST_LEVEL = 2;
    private static final int REQUEST_EDUCATION = 3;

    private AccountEditPresenterImpl presenter;
    private MemberEntity member;
    private EditText mNameView, mShortView, mIdView;
    private TextView mBoyView, mGirlView, mLevelView, mEducationView;
    /**
     * Null until a stored member or a tap sets it; "M" or "F" after a tap.
     */
    private String sex = null;
    /**
     * 0 means not chosen, and the presenter then leaves the field out; 1 to 6 are positions in the
     * picker lists.
     */
    private int rank = 0;
    private int education = 0;

    public static AccountEditFragment newInstance() {
        return new AccountEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    void setPresenter(AccountEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNameView = (EditText) view.findViewById(R.id.et_name);
        mShortView = (EditText) view.findViewById(R.id.et_edit_phone_short);
        mIdView = (EditText) view.findViewById(R.id.et_idNumber);
        mBoyView = (TextView) view.findViewById(R.id.et_account_sex_boy);
        mGirlView = (TextView) view.findViewById(R.id.et_account_sex_girl);
        mLevelView = (TextView) view.findViewById(R.id.tv_level);
        mEducationView = (TextView) view.findViewById(R.id.tv_education);
        mBoyView.setOnClickListener(this);
        mGirlView.setOnClickListener(this);
        view.findViewById(R.id.ll_level).setOnClickListener(this);
        view.findViewById(R.id.ll_education).setOnClickListener(this);
        // With no stored member the form stays empty and submit sends the user to login.
        member = UserInfoHolder.getMember();
        if (member != null) {
            mNameView.setText(member.getName());
            mIdView.setText(member.getIdNumber());
            ((TextView) view.findViewById(R.id.tv_phone)).setText(member.getMobile());
            ((TextView) view.findViewById(R.id.tv_retail_firm)).setText(member.getHotelName());
            ((TextView) view.findViewById(R.id.tv_org_department)).setText(member.getDepartmentName());
            selectSex(member.getSex());
            // Only 1 to 6 are mapped to a label: rank 3 shows LEVELS[2]; anything else leaves rank
            // at 0 and the label unset.
            if (member.getRank() != null && member.getRank() >= 1 && member.getRank() <= 6) {
                rank = member.getRank();
                mLevelView.setText(AccountLevelActivity.LEVELS[rank - 1]);
            }
            if (member.getEducation() != null && member.getEducation() >= 1 && member.getEducation() <= 6) {
                education = member.getEducation();
                mEducationView.setText(AccountEducationActivity.EDUCATIONS[education - 1]);
            }
        }
    }

    private void selectSex(String sex) {
        this.sex = sex;
        // The chosen option turns blue and the other gray; any value other than "M" or "F" leaves
        // both gray.
        int blue = ContextCompat.getColor(getContext(), R.color.blue);
        int gray = ContextCompat.getColor(getContext(), R.color.line_gray);
        mBoyView.setTextColor("M".equals(sex) ? blue : gray);
        mGirlView.setTextColor("F".equals(sex) ? blue : gray);
    }

    @Override
    public void onClick(View v) {
        if (v == mBoyView) {
            selectSex("M");
        } else if (v == mGirlView) {
            selectSex("F");
        } else if (v.getId() == R.id.ll_level) {
            startActivityForResult(new Intent(getActivity(), AccountLevelActivity.class), REQUEST_LEVEL);
        } else {
            startActivityForResult(new Intent(getActivity(), AccountEducationActivity.class), REQUEST_EDUCATION);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one with no data, leaves the previous choice unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_LEVEL) {
            // The picker returns a 1-based index, so tapping the third row gives rank 3.
            rank = data.getIntExtra("level_index", 0);
            mLevelView.setText(data.getStringExtra("level_txt"));
        } else if (requestCode == REQUEST_EDUCATION) {
            education = data.getIntExtra("edu_index", 0);
            mEducationView.setText(data.getStringExtra("edu_txt"));
        }
    }

    void submit() {
        if (member == null) {
            toLogin();
            return;
        }
        // Name, short number and ID number are trimmed; the firm fields come from the stored
        // member in the presenter.
        presenter.saveMemberInfo(UserInfoHolder.getToken(), member, mNameView.getText().toString().trim(), sex,
                mShortView.getText().toString().trim(), mIdView.getText().toString().trim(), rank, education, this);
    }

    void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void onSaveSuccess() {
        loadingDialog.dismiss();
        ToastUtils.show(getContext(), getString(R.string.account_edit_success));
        // The calling screen gets RESULT_OK before this one closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    void showError(int code) {
        loadingDialog.dismiss();
        // Code 1 goes to login; other codes go to ErrorHandler.
        if (code == 1) {
            toLogin();
        } else {
            ErrorHandler.handle(code);
        }
    }
}
