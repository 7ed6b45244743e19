/*
 * Binds and unbinds the fragment's mWebView field: bind looks up the required view by id and casts
 * it, and unbind clears the field to drop the reference.
 */
package com.ixlator.contentdetails;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.R;

public class ConDetailsFragment$$ViewBinder<T extends ConDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
