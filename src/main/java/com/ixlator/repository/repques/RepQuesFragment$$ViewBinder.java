/*
 * Assigns RepQuesFragment's two RecyclerViews and its DataErrorView from views found by ID in the
 * layout, and clears them on unbind.
 */
package com.ixlator.repository.repques;

import android.view.View;

import butterknife.ButterKnife;

public class RepQuesFragment$$ViewBinder<T extends RepQuesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent, and the quoted field name appears in that
    // failure message.
    view = finder.findRequiredView(source, 2131690039, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131690039, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131690040, "field 'mContentView'");
    target.mContentView = finder.castView(view, 2131690040, "field 'mContentView'");
    view = finder.findRequiredView(source, 2131690041, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131690041, "field 'mDataErrorView'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the fragment's references to these views.
    target.mRecyclerView = null;
    target.mContentView = null;
    target.mDataErrorView = null;
  }
}
