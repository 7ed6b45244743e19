/*
 * Binds the fragment's four view fields to layout views by id and clears them on unbind. Each
 * lookup uses findRequiredView, so a layout lacking one of these ids fails at bind time with the
 * quoted field name in the message, and castView converts each view to its field's type.
 */
package com.ixlator.answertest;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlator.R;

public class AnsTestFragment$$ViewBinder<T extends AnsTestFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sliding_panel, "field 'mSlidingUpPaneLayout'");
        target.mSlidingUpPaneLayout = finder.castView(view, R.id.sliding_panel, "field 'mSlidingUpPaneLayout'");
        view = finder.findRequiredView(source, R.id.recyclerviewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.recyclerviewpager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.answer_timer, "field 'mCusAnsTimeView'");
        target.mCusAnsTimeView = finder.castView(view, R.id.answer_timer, "field 'mCusAnsTimeView'");
        view = finder.findRequiredView(source, R.id.data_error_view, "field 'mDataErrorView'");
        target.mDataErrorView = finder.castView(view, R.id.data_error_view, "field 'mDataErrorView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields leaves the fragment holding no views after unbind.
        target.mSlidingUpPaneLayout = null;
        target.mViewPager = null;
        target.mCusAnsTimeView = null;
        target.mDataErrorView = null;
    }
}
