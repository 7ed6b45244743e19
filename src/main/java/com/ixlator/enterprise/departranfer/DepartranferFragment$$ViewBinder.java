/*
 * Binds DepartranferFragment's view fields and click handlers from the inflated layout, and clears
 * those fields on unbind. Each field is looked up by resource id with findRequiredView, which
 * fails when the view is absent, then cast to the field's declared type. Two views get debouncing
 * click listeners that call back into the fragment.
 */
package com.ixlator.enterprise.departranfer;

import android.view.View;

import butterknife.ButterKnife;

public class DepartranferFragment$$ViewBinder<T extends DepartranferFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689805, "field 'mPhoneView_edit'");
    target.mPhoneView_edit = finder.castView(view, 2131689805, "field 'mPhoneView_edit'");
    view = finder.findRequiredView(source, 2131689807, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131689807, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131689808, "field 'mNoDataLayout'");
    target.mNoDataLayout = finder.castView(view, 2131689808, "field 'mNoDataLayout'");
    view = finder.findRequiredView(source, 2131689810, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131689810, "field 'mDataErrorView'");
    view = finder.findRequiredView(source, 2131689803, "field 'mListViewLayout'");
    target.mListViewLayout = finder.castView(view, 2131689803, "field 'mListViewLayout'");
    view = finder.findRequiredView(source, 2131689802, "field 'mTopLayout'");
    // mTopLayout is declared as a plain View, so no cast is needed.
    target.mTopLayout = view;
    view = finder.findRequiredView(source, 2131689804, "method 'clickSearch'");
    view.setOnClickListener(new SearchClickListener(this, target));
    view = finder.findRequiredView(source, 2131689809, "method 'clickCreateEnterPrise'");
    view.setOnClickListener(new CreateEnterpriseClickListener(this, target));
  }

  /**
   * Drops the fragment's references to bound views; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mPhoneView_edit = null;
    target.mRecyclerView = null;
    target.mNoDataLayout = null;
    target.mDataErrorView = null;
    target.mListViewLayout = null;
    target.mTopLayout = null;
  }
}
