/*
 * ButterKnife view binder for AddPersonFragment. bind looks up each view by id and sets the
 * fragment's fields, or attaches a click handler that calls a fragment method; unbind clears the
 * fields again.
 */
package com.ixlator.addperson;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlator.R;

/**
 * Binds the department list, the error view, the select-all icon and the two click handlers.
 */
public class AddPersonFragment$$ViewBinder<T extends AddPersonFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the layout, and the text names the
        // field in that error.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_department, "field 'mRecyclerView'"), R.id.rv_department, "field 'mRecyclerView'");
        target.mDataErrorView = finder.castView(finder.findRequiredView(source, R.id.error_view, "field 'mDataErrorView'"), R.id.error_view, "field 'mDataErrorView'");
        target.mImageView = finder.castView(finder.findRequiredView(source, R.id.iv_select, "field 'mImageView'"), R.id.iv_select, "field 'mImageView'");
        ((View) finder.findRequiredView(source, R.id.v_select, "method 'clickSelectEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelectEvent();
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_sure, "method 'clickSureEvent'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSureEvent();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay set on the views.
        target.mRecyclerView = null;
        target.mDataErrorView = null;
        target.mImageView = null;
    }
}
