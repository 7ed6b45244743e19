/*
 * Watches the ID number field. Once exactly 18 characters are entered it validates them with
 * IdCardUtils: a valid number is stored in the fragment's levelText and fills the birthday and age
 * fields, and an invalid one shows a short toast.
 */
package com.ixlator.phonesearch.editmember;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.ixlator.utils.IdCardUtils;

import java.text.ParseException;

class IdNumberWatcher implements TextWatcher {
    final EditMemberFragment fragment;

    IdNumberWatcher(EditMemberFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {


    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

        try {
            // Any other length is skipped silently, so partial typing shows no error.
            if (s.length() == 18) {
                if (IdCardUtils.isValid(s.toString())) {
                    fragment.levelText = s.toString();
                    fragment.account_birthday_name.setText(IdCardUtils.getBirthday(fragment.levelText));

                    fragment.account_age_name.setText(String.valueOf(IdCardUtils.getAge(fragment.levelText)));
                } else {
                    Toast.makeText(fragment.getActivity(), "身份证输入有误", Toast.LENGTH_SHORT).show();

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void afterTextChanged(Editable s) {

    }
}
