package com.ixlator.accountEdit;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the edit fragment as the presenter's view.
 */
@Module
public class AccountEditModule {
    private final AccountEditFragment view;

    public AccountEditModule(AccountEditFragment view) {
        this.view = view;
    }

    /**
     * Returns the fragment given to the constructor. DaggerAccountEditComponent rejects null.
     */
    @Provides
    AccountEditFragment provideView() {
        return view;
    }
}
