/*
 * Binds JoinFirmFragment's view fields and click handlers from a view hierarchy. Each required
 * view is looked up by id, cast to the field's type and stored, and unbind clears the stored
 * fields. The description strings name the field or method, so a failed lookup reports which
 * binding broke.
 */
package com.ixlator.enterprise.joinfirm;

import android.view.View;

import butterknife.ButterKnife;

public class JoinFirmFragment$$ViewBinder<T extends JoinFirmFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131690063, "field 'mFrim_TextView'");
        target.mFrim_TextView = finder.castView(view, 2131690063, "field 'mFrim_TextView'");
        view = finder.findRequiredView(source, 2131690064, "field 'mUserName_Edit'");
        target.mUserName_Edit = finder.castView(view, 2131690064, "field 'mUserName_Edit'");
        view = finder.findRequiredView(source, 2131690068, "field 'mUserPhone_Edit'");
        target.mUserPhone_Edit = finder.castView(view, 2131690068, "field 'mUserPhone_Edit'");
        view = finder.findRequiredView(source, 2131690062, "field 'mMainLayout'");
        target.mMainLayout = finder.castView(view, 2131690062, "field 'mMainLayout'");
        view = finder.findRequiredView(source, 2131690070, "field 'mDataErrorView'");
        target.mDataErrorView = finder.castView(view, 2131690070, "field 'mDataErrorView'");
        // This view is both stored in a field and given a debouncing listener that calls
        // clickDepartment.
        view = finder.findRequiredView(source, 2131690065, "field 'mSubmitDepartment' and method 'clickDepartment'");
        target.mSubmitDepartment = finder.castView(view, 2131690065, "field 'mSubmitDepartment'");
        view.setOnClickListener(new DepartmentClickListener(this, target));
        view = finder.findRequiredView(source, 2131690067, "field 'mSubmitDepartmentName'");
        target.mSubmitDepartmentName = finder.castView(view, 2131690067, "field 'mSubmitDepartmentName'");
        // The submit view is looked up only to attach its click listener and is kept in no field,
        // so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, 2131690069, "method 'clickSumbit'");
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on their views; only the field references are cleared here.
        target.mFrim_TextView = null;
        target.mUserName_Edit = null;
        target.mUserPhone_Edit = null;
        target.mMainLayout = null;
        target.mDataErrorView = null;
        target.mSubmitDepartment = null;
        target.mSubmitDepartmentName = null;
    }
}
