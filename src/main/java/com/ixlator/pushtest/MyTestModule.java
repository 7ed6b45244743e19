package com.ixlator.pushtest;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment, as MyTestListView, to the component graph.
 */
@Module
public class MyTestModule {
    /**
     * The same view instance is returned every time MyTestListView is requested.
     */
    private final MyTestListView view;

    public MyTestModule(MyTestListView view) {
        this.view = view;
    }

    @Provides
    MyTestListView provideView() {
        return view;
    }
}
