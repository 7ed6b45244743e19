/*
 * Binds the fragment's four view fields to their layout ids and clears them again on unbind.
 */
package com.ixlator.answerprac;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.R;

public class AnsPracFragment$$ViewBinder<T extends AnsPracFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // layout, so each of these views must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.answer_prac_slidpane, "field 'mSlidingUpPaneLayout'");
    target.mSlidingUpPaneLayout = finder.castView(view, R.id.answer_prac_slidpane, "field 'mSlidingUpPaneLayout'");
    view = finder.findRequiredView(source, R.id.answer_prac_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.answer_prac_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.answer_prac_btm, "field 'mCusAnsIntegralView'");
    target.mCusAnsIntegralView = finder.castView(view, R.id.answer_prac_btm, "field 'mCusAnsIntegralView'");
    view = finder.findRequiredView(source, R.id.answer_prac_errorview, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, R.id.answer_prac_errorview, "field 'mDataErrorView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the destroyed view hierarchy, so the fragment
    // must not touch these views after unbind.
    target.mSlidingUpPaneLayout = null;
    target.mViewPager = null;
    target.mCusAnsIntegralView = null;
    target.mDataErrorView = null;
  }
}
