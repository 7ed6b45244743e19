/*
 * Binds the back text view of the trade selection layout into the activity's field, and clears the
 * field on unbind.
 */
package com.ixlator.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlator.R;

public class TradeSelectActivity$$ViewBinder<T extends TradeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.act_trade_select_back, "field 'actTradeSelectBack'");
    target.actTradeSelectBack = finder.castView(view, R.id.act_trade_select_back, "field 'actTradeSelectBack'");
  }

  @Override public void unbind(T target) {
    target.actTradeSelectBack = null;
  }
}
