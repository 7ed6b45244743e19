/*
 * ButterKnife binder for AddRolePerFragment. bind looks up each required view in source and casts
 * it into the fragment's field. It also attaches debounced click listeners to the sure button and
 * the select area. unbind nulls the same five fields.
 */
package com.ixlator.addperson.addrole;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlator.R;
import com.ixlator.cusview.DataErrorView;

public class AddRolePerFragment$$ViewBinder<T extends AddRolePerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.rv_department, "field 'mRecyclerView'"), R.id.rv_department, "field 'mRecyclerView'");
        target.mDataErrorView = finder.castView((View) finder.findRequiredView(source, R.id.error_view, "field 'mDataErrorView'"), R.id.error_view, "field 'mDataErrorView'");
        // The same view fills the field and receives the listener, so the description names both
        // the field and the method for ButterKnife's error when the view is missing.
        View view = finder.findRequiredView(source, R.id.tv_sure, "field 'mSureView' and method 'clickSureEvent'");
        target.mSureView = finder.castView(view, R.id.tv_sure, "field 'mSureView'");
        view.setOnClickListener(new AddRolePerSureClickListener(this, target));
        // mSelectView is kept as a plain View, so no cast is needed before SelectClickListener is
        // attached.
        view = finder.findRequiredView(source, R.id.v_select, "field 'mSelectView' and method 'clickSelectEvent'");
        target.mSelectView = view;
        view.setOnClickListener(new SelectClickListener(this, target));
        target.mImageView = finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'mImageView'"), R.id.iv_select, "field 'mImageView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fragment fields are null, so code that touches them must run between
        // bind and unbind.
        target.mRecyclerView = null;
        target.mDataErrorView = null;
        target.mSureView = null;
        target.mSelectView = null;
        target.mImageView = null;
    }
}
