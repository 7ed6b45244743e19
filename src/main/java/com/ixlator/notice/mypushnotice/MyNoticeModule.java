/*
 * Supplies the screen's view, which is the fragment passed in by the activity, to the Dagger
 * graph.
 */
package com.ixlator.notice.mypushnotice;

import dagger.Module;
import dagger.Provides;

@Module
public class MyNoticeModule {
    private final MyNoticeView view;

    public MyNoticeModule(MyNoticeView view) {
        this.view = view;
    }

    @Provides
    MyNoticeView provideView() {
        return this.view;
    }
}
