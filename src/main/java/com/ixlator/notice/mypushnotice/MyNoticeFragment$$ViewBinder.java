/*
 * Binds the fragment's three list widgets from the inflated layout and sets them back to null on
 * unbind, so the fragment keeps no views after its layout is gone.
 */
package com.ixlator.notice.mypushnotice;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyNoticeFragment$$ViewBinder<T extends MyNoticeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this field description if the layout lacks the id, and castView
    // then narrows the view to the field's type.
    view = finder.findRequiredView(source, 2131689640, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131689640, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131689623, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689623, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131689641, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131689641, "field 'mDataErrorView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDataErrorView = null;
  }
}
