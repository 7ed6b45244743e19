package com.ixlator.notice.contentnotice;

import android.view.View;

import butterknife.ButterKnife;

public class ConNoticeFragment$$ViewBinder<T extends ConNoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689962, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131689962, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, 2131689963, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689963, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131689964, "field 'mDataErrorList'");
    target.mDataErrorList = finder.castView(view, 2131689964, "field 'mDataErrorList'");
    view = finder.findRequiredView(source, 2131689965, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131689965, "field 'mDataErrorView'");
  }

  /**
   * Drops view references so the fragment does not keep views after they are destroyed.
   */
  @Override
  public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDataErrorList = null;
    target.mDataErrorView = null;
  }
}
