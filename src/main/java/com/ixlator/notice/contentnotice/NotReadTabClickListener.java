package com.ixlator.notice.contentnotice;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ixlator.R;

/**
 * Switches to the unread tab; the adapter hides the time in rows while the filter is "NOTREAD".
 */
class NotReadTabClickListener implements View.OnClickListener {
  final ConNoticeFragment fragment;

  NotReadTabClickListener(ConNoticeFragment fragment) {
    super();

    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.readFlag = "N";
    ConNoticeAdapter.currentFilter = "NOTREAD";
    fragment.unreadCountView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.holo_orange_main));
    fragment.readCountView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.coloText));

    fragment.unreadIndicator.setVisibility(View.VISIBLE);
    fragment.readIndicator.setVisibility(View.INVISIBLE);
    // Runs after the flag and filter change, so the reload asks for unread members.
    fragment.onRefresh();
  }
}
