/*
 * Click handler that opens the trade selection screen, using the fragment both as the source of
 * the intent's context and as the caller of startActivity.
 */
package com.ixlator.main.myinfo;

import android.content.Intent;
import android.view.View;

import com.ixlator.trade.TradeSelectActivity;

/** An {@code OnClickListener} that opens {@code TradeSelectActivity}
* from the fragment.
*/
class TradeSelectClickListener implements View.OnClickListener {
    final MyInfoPageFragment fragment;

    TradeSelectClickListener(MyInfoPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), TradeSelectActivity.class));
    }
}
