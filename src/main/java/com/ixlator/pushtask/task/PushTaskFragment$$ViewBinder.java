/*
 * Connects a PushTaskFragment's seven view fields to views found in the layout source, and
 * releases them again. bind looks up each view by id through the Finder with findRequiredView and
 * casts it to the field's type. For the time, video and add-person texts it also sets a click
 * listener built from this binder and the target. unbind sets each of those fields back to null.
 */
package com.ixlator.pushtask.task;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PushTaskFragment$$ViewBinder<T extends PushTaskFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Holds the looked-up view for the three bindings that need both a field and a click
        // listener, so the same view object gets the cast and the listener.
        View view;
        target.mTitleEdit = finder.castView(finder.findRequiredView(source, 2131690008, "field 'mTitleEdit'"), 2131690008, "field 'mTitleEdit'");
        target.mTopicEdit = finder.castView(finder.findRequiredView(source, 2131690011, "field 'mTopicEdit'"), 2131690011, "field 'mTopicEdit'");
        target.mCourseEdit = finder.castView(finder.findRequiredView(source, 2131690013, "field 'mCourseEdit'"), 2131690013, "field 'mCourseEdit'");
        target.mDataErrorView = finder.castView(finder.findRequiredView(source, 2131690015, "field 'mDataErrorView'"), 2131690015, "field 'mDataErrorView'");
        view = finder.findRequiredView(source, 2131690010, "field 'mTimeText' and method 'clickChooseAmin'");
        target.mTimeText = finder.castView(view, 2131690010, "field 'mTimeText'");
        view.setOnClickListener(new ChooseAnimClickListener(this, target));
        view = finder.findRequiredView(source, 2131690012, "field 'mVideoText' and method 'clickChooseVideo'");
        target.mVideoText = finder.castView(view, 2131690012, "field 'mVideoText'");
        view.setOnClickListener(new ChooseVideoClickListener(this, target));
        view = finder.findRequiredView(source, 2131690014, "field 'mAddPersonText' and method 'clickAddPerson'");
        target.mAddPersonText = finder.castView(view, 2131690014, "field 'mAddPersonText'");
        view.setOnClickListener(new AddPersonClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Every field bound in bind is cleared here, so the fragment no longer refers to any of
        // those views after unbind.
        target.mTitleEdit = null;
        target.mTimeText = null;
        target.mTopicEdit = null;
        target.mVideoText = null;
        target.mCourseEdit = null;
        target.mAddPersonText = null;
        target.mDataErrorView = null;
    }
}
