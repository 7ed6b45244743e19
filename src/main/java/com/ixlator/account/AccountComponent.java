/*
 * Dagger component with activity scope that injects AccountActivity from AccountModule and the
 * application component.
 */
package com.ixlator.account;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = AccountModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AccountComponent {
    void inject(AccountActivity activity);
}
