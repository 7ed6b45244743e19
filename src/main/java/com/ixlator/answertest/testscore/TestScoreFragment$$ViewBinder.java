/*
 * Binds the test score fragment's eight view fields by looking each one up in the source by
 * numeric id and casting it to the field's type, then clears them all again on unbind. A required
 * view that is missing makes the lookup throw, and the quoted field name goes into the message.
 */
package com.ixlator.answertest.testscore;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class TestScoreFragment$$ViewBinder<T extends TestScoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each find is paired with a cast on the
    // same id.
    View view;
    view = finder.findRequiredView(source, 2131689823, "field 'mDashboardView'");
    target.mDashboardView = finder.castView(view, 2131689823, "field 'mDashboardView'");
    view = finder.findRequiredView(source, 2131689824, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131689824, "field 'mProgressBar'");
    view = finder.findRequiredView(source, 2131689825, "field 'mQuesNumView'");
    target.mQuesNumView = finder.castView(view, 2131689825, "field 'mQuesNumView'");
    view = finder.findRequiredView(source, 2131689826, "field 'mAnsNumView'");
    target.mAnsNumView = finder.castView(view, 2131689826, "field 'mAnsNumView'");
    view = finder.findRequiredView(source, 2131689827, "field 'mAnsRightNumView'");
    target.mAnsRightNumView = finder.castView(view, 2131689827, "field 'mAnsRightNumView'");
    view = finder.findRequiredView(source, 2131689828, "field 'mIntegralView'");
    target.mIntegralView = finder.castView(view, 2131689828, "field 'mIntegralView'");
    view = finder.findRequiredView(source, 2131689829, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, 2131689829, "field 'mDataErrorView'");
    view = finder.findRequiredView(source, 2131689822, "field 'mMainScrollView'");
    target.mMainScrollView = finder.castView(view, 2131689822, "field 'mMainScrollView'");
  }

  /**
   * Nulling the fields releases the views, so any code that touches these fields after unbind sees
   * null.
   */
  @Override public void unbind(T target) {
    target.mDashboardView = null;
    target.mProgressBar = null;
    target.mQuesNumView = null;
    target.mAnsNumView = null;
    target.mAnsRightNumView = null;
    target.mIntegralView = null;
    target.mDataErrorView = null;
    target.mMainScrollView = null;
  }
}
