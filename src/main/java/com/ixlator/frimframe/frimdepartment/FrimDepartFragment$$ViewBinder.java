/*
 * Binds the fragment's fields to views looked up by id. It also attaches click handlers to the
 * confirm button and the select-all row. unbind clears the same fields so the fragment keeps no
 * views. Every lookup is required, so a layout missing an id makes bind fail with the field name
 * in the message.
 */
package com.ixlator.frimframe.frimdepartment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlator.R;

public class FrimDepartFragment$$ViewBinder<T extends FrimDepartFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.errorview, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, R.id.errorview, "field 'mDataErrorView'");
    // This view both fills mSureView and gets a debounced listener that calls clickSureEvent, so
    // quick repeated taps are collapsed into one.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mSureView' and method 'clickSureEvent'");
    target.mSureView = finder.castView(view, R.id.tv_sure, "field 'mSureView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSureEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_all, "field 'mSelectView' and method 'clickSelectEvent'");
    // Assigned without a cast because the field's type is plain View.
    target.mSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_select_all, "field 'mImageView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay on the views.
    target.mRecyclerView = null;
    target.mDataErrorView = null;
    target.mSureView = null;
    target.mSelectView = null;
    target.mImageView = null;
  }
}
