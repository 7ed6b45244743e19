/*
 * Butter Knife binder for FeedBackFragment. bind finds the feedback EditText and stores it in the
 * fragment, then attaches a ClickCustomerListener to the contact view.
 */
package com.ixlator.feedback;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_et_sendcontent, "field 'mFeedBack_View'");
    target.mFeedBack_View = finder.castView(view, R.id.id_et_sendcontent, "field 'mFeedBack_View'");
    view = finder.findRequiredView(source, R.id.id_tv_contact, "method 'clickCustomer'");
    view.setOnClickListener(new ClickCustomerListener(this, target));
  }

  /**
   * Only the EditText reference is cleared; the click listener stays attached to the contact view.
   */
  @Override public void unbind(T target) {
    target.mFeedBack_View = null;
  }
}
