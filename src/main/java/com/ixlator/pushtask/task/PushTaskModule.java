/*
 * Dagger module that holds the PushTaskView given at construction and supplies that same instance
 * wherever a PushTaskView is injected.
 */
package com.ixlator.pushtask.task;

import dagger.Module;
import dagger.Provides;

@Module
public class PushTaskModule {
    private final PushTaskView view;

    public PushTaskModule(PushTaskView view) {
        this.view = view;
    }

    @Provides
    PushTaskView provideView() {
        return this.view;
    }
}
