/*
 * Dagger component for the edit screen, scoped to one activity, combining EditFirmModule with
 * bindings from the app component.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EditFirmModule.class,dependencies = AppComponent.class)
public interface EditFirmComponent {
    void inject(EditFirmActivity activity);
}
