package com.ixlator.notice.contentnotice;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ixlator.R;

/**
 * Switches to the read tab: restyles both tabs, sets the filter and reloads from page 1.
 */
class ReadTabClickListener implements View.OnClickListener {
  final ConNoticeFragment fragment;

  ReadTabClickListener(ConNoticeFragment fragment) {
    super();

    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.readFlag = "Y";

    fragment.readCountView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.holo_orange_main));
    fragment.unreadCountView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.coloText));
    fragment.readIndicator.setVisibility(View.VISIBLE);
    fragment.unreadIndicator.setVisibility(View.INVISIBLE);
    // Must be set before onRefresh so rows drawn from the new data use the right filter.
    ConNoticeAdapter.currentFilter = "READ";
    fragment.onRefresh();
  }
}
