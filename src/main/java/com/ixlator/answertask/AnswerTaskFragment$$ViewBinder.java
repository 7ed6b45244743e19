/*
 * ButterKnife binder for the answer fragment. bind looks up four views by resource id and casts
 * each into the matching field, and unbind clears the same fields. Each lookup passes the field
 * name, so a failure names the field it concerns.
 */
package com.ixlator.answertask;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.answer.CusAnsIntegralView;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;
import com.ixlator.cusview.recycviewpager.RecyclerViewPager;

public class AnswerTaskFragment$$ViewBinder<T extends AnswerTaskFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent, so a layout without this id fails at bind
    // time rather than leaving a null field.
    view = finder.findRequiredView(source, 2131689830, "field 'mSlidingUpPaneLayout'");
    target.mSlidingUpPaneLayout = (SlidingUpPanelLayout) finder.castView(view, 2131689830, "field 'mSlidingUpPaneLayout'");
    view = finder.findRequiredView(source, 2131689831, "field 'mViewPager'");
    target.mViewPager = (RecyclerViewPager) finder.castView(view, 2131689831, "field 'mViewPager'");
    view = finder.findRequiredView(source, 2131689832, "field 'mCusAnsIntegralView'");
    target.mCusAnsIntegralView = (CusAnsIntegralView) finder.castView(view, 2131689832, "field 'mCusAnsIntegralView'");
    view = finder.findRequiredView(source, 2131689833, "field 'mDataErrorView'");
    target.mDataErrorView = (DataErrorView) finder.castView(view, 2131689833, "field 'mDataErrorView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the destroyed view hierarchy; any use after
    // unbind sees null.
    target.mSlidingUpPaneLayout = null;
    target.mViewPager = null;
    target.mCusAnsIntegralView = null;
    target.mDataErrorView = null;
  }
}
