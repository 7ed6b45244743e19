/*
 * Handles a tap on a practice entry in a list backed by RepMadeKnowledgeAdapter. When the login
 * token is non-empty, it records the practice ID and the adapter's type through DeviceUtils. It
 * then opens AnsPracActivity for a member whose booleantype is 1, or shows a no-permission dialog
 * to any other member. Without a token it opens LoginActivity instead.
 */
package com.ixlator.repository.repmade;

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
     * Supplies the context, host fragment and type, all read when a click arrives.
     */
    final RepMadeKnowledgeAdapter adapter;

    PracticeClickListener(RepMadeKnowledgeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPracticeClick(String title, String practiceID) {
        if (!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
            DeviceUtils.setTopicAndKnowledgeType(practiceID, adapter.type);
        }
        if (!StringUtils2.isEmpty((CharSequence) UserInfoHolder.getToken())) {
            // Only the value 1 opens the practice; 0 or any other value shows the dialog. The
            // intValue call unboxes getBooleantype(), so a null there would throw.
            if (UserInfoHolder.getMember().getBooleantype().intValue() == 1) {
                Intent intent = new Intent(adapter.mContext, AnsPracActivity.class);
                intent.putExtra("practiceid", practiceID);
                // The practice screen receives the same type that was recorded through DeviceUtils
                // above, under the key practicetrank.
                intent.putExtra("practicetrank", adapter.type);
                intent.putExtra("practicetype", "PRACTICE");
                adapter.mContext.startActivity(intent);
            } else {
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                confirmDialogFragment.setTitle(adapter.fragment.getString(R.string.integralevent_signinanddiscount));
                confirmDialogFragment.setMessage(adapter.fragment.getString(R.string.no_per));
                confirmDialogFragment.setButtonText(adapter.fragment.getString(R.string.confirm));
                // The fragment manager registers the dialog under the tag noPer.
                confirmDialogFragment.show(adapter.fragment.getFragmentManager(), "noPer");
            }
        } else {
            Intent intent = new Intent(adapter.fragment.getContext(), LoginActivity.class);
            adapter.fragment.getActivity().startActivity(intent);
        }

    }

}
