/*
 * Binds and releases the fragment's version name TextView for ButterKnife.
 */
package com.ixlator.setting.aboutus;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AboutusFragment$$ViewBinder<T extends AboutusFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails if the layout lacks the view; castView then checks that it is a
    // TextView.
    target.mAboutVersionName = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131689754, "field 'mAboutVersionName'"), 2131689754, "field 'mAboutVersionName'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clearing the field drops the reference once the view is gone.
    target.mAboutVersionName = null;
  }
}
