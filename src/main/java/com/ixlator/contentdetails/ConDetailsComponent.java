package com.ixlator.contentdetails;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

/**
 * The module supplies the view; AppComponent is a dependency that the builder requires.
 */
@b.a_2(a = ConDetailsModule.class, b = AppComponent.class)
@ActivityScope
public interface ConDetailsComponent {

    void inject(ConDetailsActivity conDetailsActivity);
}
