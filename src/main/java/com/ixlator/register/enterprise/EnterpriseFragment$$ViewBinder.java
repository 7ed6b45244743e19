/*
 * Binds the fragment's four form views by resource id and clears them again on unbind. It also
 * attaches the debounced city listener to the area view.
 */
package com.ixlator.register.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class EnterpriseFragment$$ViewBinder<T extends EnterpriseFragment> implements ViewBinder<T>{
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689966, "field 'mFrimName_Edit'");
    target.mFrimName_Edit = finder.castView(view, 2131689966, "field 'mFrimName_Edit'");
    view = finder.findRequiredView(source, 2131689967, "field 'mArea_Edit' and method 'clickCity'");
    target.mArea_Edit = finder.castView(view, 2131689967, "field 'mArea_Edit'");
    view.setOnClickListener(new CityClickListener(this, target));
    view = finder.findRequiredView(source, 2131689968, "field 'mFrimAddress_Edit'");
    target.mFrimAddress_Edit = finder.castView(view, 2131689968, "field 'mFrimAddress_Edit'");
    view = finder.findRequiredView(source, 2131689969, "field 'mUserName_Edit'");
    target.mUserName_Edit = finder.castView(view, 2131689969, "field 'mUserName_Edit'");
  }

  @Override
  public void unbind(T target) {
    target.mFrimName_Edit = null;
    target.mArea_Edit = null;
    target.mFrimAddress_Edit = null;
    target.mUserName_Edit = null;
  }
}
