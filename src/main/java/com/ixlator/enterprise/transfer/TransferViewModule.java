/*
 * Supplies the TransferView given to its constructor, so the graph uses that exact instance as the
 * view.
 */
package com.ixlator.enterprise.transfer;

import dagger.Module;
import dagger.Provides;

@Module
public class TransferViewModule {
    private final TransferView view;

    public TransferViewModule(TransferView view) {
        this.view = view;
    }

    @Provides
    TransferView provideView() {
        return view;
    }
}
