/*
 * Binds the activity's view fields to views found in the given source and clears them again on
 * unbind. bind looks up each field's view by numeric resource ID with findRequiredView, which
 * fails with the quoted field description when the view is absent. It then casts the view to the
 * field's declared type with castView, and unbind sets the same ten fields back to null.
 */
package com.ixlator.videoshort;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;

public class VideoListActivity$$ViewBinder<T extends com.ixlator.videoshort.VideoListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn before it is cast and assigned.
        View view;
        view = finder.findRequiredView(source, 2131690101, "field 'mMainView'");
        // mMainView is declared as a plain View, so it is assigned without castView.
        target.mMainView = view;
        view = finder.findRequiredView(source, 2131690102, "field 'mSlidingUpPanelLayout'");
        // castView converts the view to the field type and reports the ID and description if the
        // view has another type; each ID appears in both calls, so changing one means changing
        // both.
        target.mSlidingUpPanelLayout = finder.castView(view, 2131690102, "field 'mSlidingUpPanelLayout'");
        view = finder.findRequiredView(source, 2131690103, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, 2131690103, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, 2131690104, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, 2131690104, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, 2131690105, "field 'mDataErrorView'");
        target.mDataErrorView = finder.castView(view, 2131690105, "field 'mDataErrorView'");
        view = finder.findRequiredView(source, 2131689726, "field 'mActVideoListNav'");
        target.mActVideoListNav = finder.castView(view, 2131689726, "field 'mActVideoListNav'");
        view = finder.findRequiredView(source, 2131689725, "field 'mActVideoListDrawer'");
        target.mActVideoListDrawer = finder.castView(view, 2131689725, "field 'mActVideoListDrawer'");
        view = finder.findRequiredView(source, 2131689728, "field 'mActVideoRecyv'");
        target.mActVideoRecyv = finder.castView(view, 2131689728, "field 'mActVideoRecyv'");
        view = finder.findRequiredView(source, 2131689727, "field 'mActVideoScroll'");
        target.mActVideoScroll = finder.castView(view, 2131689727, "field 'mActVideoScroll'");
        view = finder.findRequiredView(source, 2131689729, "field 'mActVideoAlld'");
        target.mActVideoAlld = finder.castView(view, 2131689729, "field 'mActVideoAlld'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is nulled here, so the activity holds no view references
        // after unbind.
        target.mMainView = null;
        target.mSlidingUpPanelLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mDataErrorView = null;
        target.mActVideoListNav = null;
        target.mActVideoListDrawer = null;
        target.mActVideoRecyv = null;
        target.mActVideoScroll = null;
        target.mActVideoAlld = null;
    }
}
