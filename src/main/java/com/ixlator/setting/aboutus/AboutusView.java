/*
 * View contract for about-us: a loaded callback and an error callback with a flag.
 */
package com.ixlator.setting.aboutus;

import com.ixlator.base.BaseView;

public abstract interface AboutusView extends BaseView<AboutusPresenter> {

    void onLoaded();

    void onError(int flag);
}
