/*
 * Dagger module that hands the constructor's view to anything injecting MyInfoView, such as the
 * presenter.
 */
package com.ixlator.main.myinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class MyInfoModule {
    private final MyInfoView view;

    public MyInfoModule(MyInfoView view) {
        this.view = view;
    }

    @Provides
    MyInfoView provideView() {
        return view;
    }
}
