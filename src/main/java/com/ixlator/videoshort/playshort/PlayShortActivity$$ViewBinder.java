/*
 * Binds the activity's four view fields from its layout and wires the video-layout tap to
 * clickVideoLayout; unbind clears those four fields again. Each lookup goes through
 * findRequiredView, so binding fails if any of the five view ids is absent from the source, and
 * the description string names the field or method in that failure.
 */
package com.ixlator.videoshort.playshort;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.R;

public class PlayShortActivity$$ViewBinder<T extends PlayShortActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoImgView, "field 'mVideoImgView'");
    target.mVideoImgView = finder.castView(view, R.id.videoImgView, "field 'mVideoImgView'");
    view = finder.findRequiredView(source, R.id.timeView, "field 'mTimeView'");
    target.mTimeView = finder.castView(view, R.id.timeView, "field 'mTimeView'");
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.titleView, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.jz_video, "field 'mNiceVideoPlayer'");
    target.mNiceVideoPlayer = finder.castView(view, R.id.jz_video, "field 'mNiceVideoPlayer'");
    // The tapped view is looked up only to attach the listener and is not stored, so unbind has no
    // field to clear for it.
    view = finder.findRequiredView(source, R.id.view_video_layout, "method 'clickVideoLayout'");
    view.setOnClickListener(new ClickVideoLayoutListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mVideoImgView = null;
    target.mTimeView = null;
    target.mTitleView = null;
    target.mNiceVideoPlayer = null;
  }
}
