/*
 * Declares an activity-scoped graph. It depends on the app-level component and takes its view
 * binding from FrimDepartModule, and its single method fills the activity's injected fields.
 */
package com.ixlator.frimframe.frimdepartment;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = FrimDepartModule.class
)
@ActivityScope
public interface FrimDepartComponent {

    void inject(FrimDepartActivity activity);
}
