/*
 * Activity-scoped Dagger component that depends on AppComponent, uses CreateFirmModule and injects
 * CreateFirmActivity.
 */
package com.ixlator.enterprise.createfirm;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {CreateFirmModule.class})
@ActivityScope
public interface CreateFirmComponent
{
    void inject(CreateFirmActivity activity);
}
