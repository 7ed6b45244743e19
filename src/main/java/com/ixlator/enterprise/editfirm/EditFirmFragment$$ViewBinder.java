/*
 * Binds the fragment's six views by resource id and attaches debounced click listeners to the
 * location text and the trade text. findRequiredView fails when an id is absent from the layout.
 * unbind clears the same six fields, so the fragment no longer holds references to those views.
 */
package com.ixlator.enterprise.editfirm;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.R;

public class EditFirmFragment$$ViewBinder<T extends EditFirmFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView locates the view and castView converts it to
    // the field's type; the string names the field in any error.
    view = finder.findRequiredView(source, R.id.firm_name_edit, "field 'mFirm_NameView'");
    target.mFirm_NameView = finder.castView(view, R.id.firm_name_edit, "field 'mFirm_NameView'");
    view = finder.findRequiredView(source, R.id.firm_address_edit, "field 'mFirm_AddressView'");
    target.mFirm_AddressView = finder.castView(view, R.id.firm_address_edit, "field 'mFirm_AddressView'");
    view = finder.findRequiredView(source, R.id.firm_location_text, "field 'mFirm_ProvinceView' and method 'clickCityEvent'");
    target.mFirm_ProvinceView = finder.castView(view, R.id.firm_location_text, "field 'mFirm_ProvinceView'");
    // The listener is set on the raw view, not on the cast field, and calls back into
    // target.clickCityEvent().
    view.setOnClickListener(new CityClickListener(this, target));
    view = finder.findRequiredView(source, R.id.firm_finish_text, "field 'mFinish_textView'");
    target.mFinish_textView = finder.castView(view, R.id.firm_finish_text, "field 'mFinish_textView'");
    view = finder.findRequiredView(source, R.id.error_view, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, R.id.error_view, "field 'mDataErrorView'");
    view = finder.findRequiredView(source, R.id.create_enterprise_trade, "field 'createEnterpriseTrade' and method 'clickTrade'");
    target.createEnterpriseTrade = finder.castView(view, R.id.create_enterprise_trade, "field 'createEnterpriseTrade'");
    view.setOnClickListener(new TradeClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mFirm_NameView = null;
    target.mFirm_AddressView = null;
    target.mFirm_ProvinceView = null;
    target.mFinish_textView = null;
    target.mDataErrorView = null;
    target.createEnterpriseTrade = null;
  }
}
