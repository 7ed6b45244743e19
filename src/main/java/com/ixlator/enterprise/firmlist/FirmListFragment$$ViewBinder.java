/*
 * Binds the firm list fragment's views from its layout and connects the search box and button to
 * the fragment's handlers. bind looks up each required view, stores the four annotated fields, and
 * attaches editor-action, text-change and debounced click listeners. unbind clears only the four
 * fields and leaves the listeners on the views.
 */
package com.ixlator.enterprise.firmlist;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlator.R;

public class FirmListFragment$$ViewBinder<T extends FirmListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The search view is looked up once and used for the field and for both listeners, so it must
    // be a TextView.
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearch_View', method 'clickEditorSearch', and method 'onEventSearch'");
    target.mSearch_View = finder.castView(view, R.id.search_view, "field 'mSearch_View'");
    ((TextView) view).setOnEditorActionListener(new FirmListEditorActionListener(this, target));
    ((TextView) view).addTextChangedListener(new FirmListSearchTextWatcher(this, target));
    view = finder.findRequiredView(source, R.id.fl_swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.fl_swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.mine_data_error, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, R.id.mine_data_error, "field 'mDataErrorView'");
    view = finder.findRequiredView(source, R.id.search_btn, "method 'clickSearch'");
    view.setOnClickListener(new FirmListSearchClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mSearch_View = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mDataErrorView = null;
  }
}
