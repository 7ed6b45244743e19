/*
 * Presenter contract for the about-us screen; adds fetchAbout, which takes a string and a request
 * callback.
 */
package com.ixlator.setting.aboutus;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public abstract interface AboutusPresenter
  extends BasePresenter
{
  public abstract void fetchAbout(String paramString, RequestCallback paramRequestCallback);
}
