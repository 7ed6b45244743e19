/*
 * Binds the fragment's swipe layout, recycler view and error view to their fields, and clears them
 * again on unbind.
 */
package com.ixlator.testdetailed;

import android.view.View;

import butterknife.ButterKnife;

public class TestDetailFragment$$ViewBinder<T extends com.ixlator.testdetailed.TestDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing view fails with the field name in its message. The cast
   * gives each view its field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689640, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131689640, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131689623, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689623, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131689641, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131689641, "field 'mDataErrorView'");
  }

  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDataErrorView = null;
  }
}
