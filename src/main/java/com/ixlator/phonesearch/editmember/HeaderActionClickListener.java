/*
 * Click handler for the activity's Save menu item; each click is forwarded to the injected
 * presenter's onDismiss.
 */
package com.ixlator.phonesearch.editmember;

import android.view.View;

class HeaderActionClickListener implements View.OnClickListener {
    final EditMemberAcitvity activity;

    HeaderActionClickListener(EditMemberAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.presenter.onDismiss();
    }
}
