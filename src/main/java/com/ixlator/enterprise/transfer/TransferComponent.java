/*
 * Dagger component for the transfer screen, built from TransferViewModule and an AppComponent,
 * whose only job is injecting TransferActivity.
 */
package com.ixlator.enterprise.transfer;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
  modules = TransferViewModule.class,
  dependencies = AppComponent.class
)
@ActivityScope
public interface TransferComponent {

    void inject(TransferActivity activity);
}
