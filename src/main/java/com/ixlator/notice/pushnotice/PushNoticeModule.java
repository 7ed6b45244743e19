/*
 * Supplies the view given at construction and returns that same instance on every provideView
 * call.
 */
package com.ixlator.notice.pushnotice;

import dagger.Module;
import dagger.Provides;

@Module
public class PushNoticeModule {

    private final PushNoticeView view;

    public PushNoticeModule(final PushNoticeView view) {
        this.view = view;
    }

    @Provides
    PushNoticeView provideView() {
        return view;
    }

}
