package com.ixlator.accountEdit;

import com.ixlator.R;

/**
 * 选择学历: a tap returns RESULT_OK with "edu_txt" and "edu_index" (1 to 6).
 */
public class AccountEducationActivity extends AccountLevelActivity {
    /**
     * The order fixes the stored value: position plus 1 is returned, so the fifth entry is 5.
     */
    static final String[] EDUCATIONS = {"初中及以下", "高中", "中专", "大专", "本科", "硕士及以上"};

    @Override
    String[] labels() {
        return EDUCATIONS;
    }

    @Override
    String key() {
        return "edu";
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.account_education_title);
    }
}
