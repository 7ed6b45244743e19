/*
 * Binds three views of a TaskDetailFragment. bind finds each required view in the source by the
 * number given and casts it into the matching field. unbind clears the same three fields.
 */
package com.ixlator.taskdetailed;

import android.view.View;

import butterknife.ButterKnife;

public class TaskDetailFragment$$ViewBinder<T extends TaskDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the field in the library's error when the view is missing or has the wrong
    // type.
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
