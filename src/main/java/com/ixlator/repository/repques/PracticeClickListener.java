/*
 * Handles a tap on a practice inside a ChildAdapter row. A non-empty token means the user is
 * logged in, and the practice ID and the adapter's expand key are recorded through DeviceUtils. A
 * member whose booleantype is 1 then opens AnsPracActivity, and any other member sees a
 * no-permission dialog. A user without a token is sent to LoginActivity.
 */
package com.ixlator.repository.repques;

import android.content.Intent;

import com.ixlator.R;
import com.ixlator.answerprac.AnsPracActivity;
import com.ixlator.cusview.OnPracticeClickListener;
import com.ixlator.cusview.dialog.ConfirmDialogFragment;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

class PracticeClickListener implements OnPracticeClickListener {
    /**
     * Supplies the context, host fragment and expand key. The key is read at click time, not at
     * bind time, so it reflects the list currently shown.
     */
    final ChildAdapter adapter;

    PracticeClickListener(ChildAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPracticeClick(String title, String practiceID) {
        if (!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
            DeviceUtils.setTopicAndKnowledgeType(practiceID, adapter.expandKey);
        }
        if (!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
            // Only 1 opens the practice. getBooleantype() is unboxed here, so a null would throw.
            if (UserInfoHolder.getMember().getBooleantype().intValue() == 1) {
                Intent intent = new Intent(adapter.mContext, AnsPracActivity.class);
                intent.putExtra("practiceid", practiceID);
                // This is PUBLIC or SPECIAL, depending on which request last filled the adapter.
                intent.putExtra("practicetrank", adapter.expandKey);
                intent.putExtra("practicetype", "PRACTICE");
                adapter.mContext.startActivity(intent);
            } else {
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                confirmDialogFragment.setTitle(adapter.fragment.getString(R.string.integralevent_signinanddiscount));
                confirmDialogFragment.setMessage(adapter.fragment.getString(R.string.no_per));
                confirmDialogFragment.setButtonText(adapter.fragment.getString(R.string.confirm));
                confirmDialogFragment.show(adapter.fragment.getFragmentManager(), "noPer");
            }
        } else {
            Intent intent = new Intent(adapter.fragment.getContext(), LoginActivity.class);
            adapter.fragment.getActivity().startActivity(intent);
        }
    }

}
