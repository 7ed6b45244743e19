/*
 * Binds CreateFirmFragment's view fields and three click handlers through ButterKnife's Finder,
 * and clears the fields again in unbind. For each view, bind calls findRequiredView with its
 * numeric id and a description, then casts the result into the matching field. For the province,
 * finish and trade views it also installs a debounced listener that holds this binder and the
 * fragment.
 */
package com.ixlator.enterprise.createfirm;

import android.view.View;

import butterknife.ButterKnife;

public class CreateFirmFragment$$ViewBinder<T extends CreateFirmFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent, so every field
        // is non-null once bind returns; the description names the field in that failure.
        view = finder.findRequiredView(source, 2131689852, "field \'mFirm_NameView\'");
        target.mFirm_NameView = finder.castView(view, 2131689852, "field \'mFirm_NameView\'");
        view = finder.findRequiredView(source, 2131689855, "field \'mFirm_AddressView\'");
        target.mFirm_AddressView = finder.castView(view, 2131689855, "field \'mFirm_AddressView\'");
        view = finder.findRequiredView(source, 2131689854, "field \'mFirm_ProvinceView\' and method \'clickCityEvent\'");
        target.mFirm_ProvinceView = finder.castView(view, 2131689854, "field \'mFirm_ProvinceView\'");
        // The listener goes on the same view just stored in the field, so its clicks reach
        // clickCityEvent.
        view.setOnClickListener(new CityClickListener((CreateFirmFragment$$ViewBinder) this, target));
        view = finder.findRequiredView(source, 2131689856, "field \'mFinish_textView\' and method \'clickFinish\'");
        target.mFinish_textView = finder.castView(view, 2131689856, "field \'mFinish_textView\'");
        view.setOnClickListener(new FinishClickListener((CreateFirmFragment$$ViewBinder) this, target));
        view = finder.findRequiredView(source, 2131689857, "field \'mDataErrorView\'");
        target.mDataErrorView = finder.castView(view, 2131689857, "field \'mDataErrorView\'");
        view = finder.findRequiredView(source, 2131689851, "field \'mMainLayout\'");
        target.mMainLayout = finder.castView(view, 2131689851, "field \'mMainLayout\'");
        view = finder.findRequiredView(source, 2131689853, "field \'createEnterpriseTrade\' and method \'clickTrade\'");
        target.createEnterpriseTrade = finder.castView(view, 2131689853, "field \'createEnterpriseTrade\'");
        view.setOnClickListener(new TradeClickListener((CreateFirmFragment$$ViewBinder) this, target));
    }

    /**
     * Nulls all seven view fields so the fragment keeps no view references after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mFirm_NameView = null;
        target.mFirm_AddressView = null;
        target.mFirm_ProvinceView = null;
        target.mFinish_textView = null;
        target.mDataErrorView = null;
        target.mMainLayout = null;
        target.createEnterpriseTrade = null;
    }
}
