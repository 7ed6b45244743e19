/*
 * Dagger module that holds the account view given at construction and supplies that same instance
 * to the component.
 */
package com.ixlator.account;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {
    private final AccountView view;

    public AccountModule(AccountView view) {
        this.view = view;
    }

    @Provides
    AccountView provideView() {
        return view;
    }
}
