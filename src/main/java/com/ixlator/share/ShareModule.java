/*
 * Supplies the ShareView given to its constructor for every request, so all injections share that
 * one instance.
 */
package com.ixlator.share;

import dagger.Module;
import dagger.Provides;

/**
 * description: 分享模块Dagger注解
 */
@Module public class ShareModule {

    private final ShareView view;

    public ShareModule(ShareView view) {
        this.view = view;
    }

    @Provides ShareView provideView() {
        return view;
    }
}
