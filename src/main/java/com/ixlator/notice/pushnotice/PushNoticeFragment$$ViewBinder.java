/*
 * Binds the fragment's four view fields by looking up required views in the source and casting
 * them, and clears them again on unbind.
 */
package com.ixlator.notice.pushnotice;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PushNoticeFragment$$ViewBinder<T extends PushNoticeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs an id with a description naming the field; the description is used in the
    // error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, 2131690003, "field 'mTitle_Edit'");
    target.mTitle_Edit = finder.castView(view, 2131690003, "field 'mTitle_Edit'");
    view = finder.findRequiredView(source, 2131690004, "field 'mContext_Edit'");
    target.mContext_Edit = finder.castView(view, 2131690004, "field 'mContext_Edit'");
    view = finder.findRequiredView(source, 2131690006, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131690006, "field 'mDataErrorView'");
    view = finder.findRequiredView(source, 2131690005, "field 'mAddPeople_View' and method 'clickPushNotice'");
    target.mAddPeople_View = finder.castView(view, 2131690005, "field 'mAddPeople_View'");
    // Only this view gets a click listener, which ties the add-people text to clickPushNotice.
    view.setOnClickListener(new DebouncedPushClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mTitle_Edit = null;
    target.mContext_Edit = null;
    target.mDataErrorView = null;
    target.mAddPeople_View = null;
  }
}
