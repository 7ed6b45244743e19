/*
 * Binds the agreement fragment's title and web views by resource id, and clears them on unbind;
 * findRequiredView throws if a view is missing from the layout.
 */
package com.ixlator.agreement;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AgreementFragment$$ViewBinder<T extends AgreementFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689811, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, 2131689811, "field 'mTitleView'");
    view = finder.findRequiredView(source, 2131689812, "field 'mWebView'");
    target.mWebView = finder.castView(view, 2131689812, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleView = null;
    target.mWebView = null;
  }
}
