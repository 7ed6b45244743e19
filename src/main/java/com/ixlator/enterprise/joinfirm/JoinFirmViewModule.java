/*
 * Supplies one fixed JoinFirmView, the instance given to its constructor, to the join-firm
 * component.
 */
package com.ixlator.enterprise.joinfirm;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinFirmViewModule {
    private final JoinFirmView view;

    public JoinFirmViewModule(JoinFirmView view) {
        this.view = view;
    }

    @Provides
    JoinFirmView provideView() {
        return view;
    }
}
