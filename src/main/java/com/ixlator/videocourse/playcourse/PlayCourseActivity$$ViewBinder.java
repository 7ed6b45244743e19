/*
 * ButterKnife binder for the play course activity. bind looks up each required view by its numeric
 * id in the source, casts it to the target field's type and assigns it. unbind clears those six
 * fields. The quoted field names are used in the messages ButterKnife raises when a required view
 * is missing or has the wrong type.
 */
package com.ixlator.videocourse.playcourse;

import android.view.View;

import butterknife.ButterKnife;

public class PlayCourseActivity$$ViewBinder<T extends PlayCourseActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131689717, "field 'mNiceVideoPlayer'");
        target.mNiceVideoPlayer = finder.castView(view, 2131689717, "field 'mNiceVideoPlayer'");
        view = finder.findRequiredView(source, 2131689719, "field 'mTitleView'");
        target.mTitleView = finder.castView(view, 2131689719, "field 'mTitleView'");
        view = finder.findRequiredView(source, 2131689720, "field 'mLecturerView'");
        target.mLecturerView = finder.castView(view, 2131689720, "field 'mLecturerView'");
        view = finder.findRequiredView(source, 2131689721, "field 'mDurationView'");
        target.mDurationView = finder.castView(view, 2131689721, "field 'mDurationView'");
        view = finder.findRequiredView(source, 2131689722, "field 'mSummaryView'");
        target.mSummaryView = finder.castView(view, 2131689722, "field 'mSummaryView'");
        view = finder.findRequiredView(source, 2131689718, "field 'mBtmimgView'");
        target.mBtmimgView = finder.castView(view, 2131689718, "field 'mBtmimgView'");
    }

  /**
   * Nulling the fields drops the activity's references to its views once unbinding happens.
   */
  @Override public void unbind(T target) {
    target.mNiceVideoPlayer = null;
    target.mTitleView = null;
    target.mLecturerView = null;
    target.mDurationView = null;
    target.mSummaryView = null;
    target.mBtmimgView = null;
  }
}
