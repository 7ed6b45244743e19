/*
 * Dagger module that hands the one HomePageView given at construction to the graph; that view must
 * not be null.
 */
package com.ixlator.main.homepage;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageModule {
    private final HomePageView view;

    public HomePageModule(HomePageView view) {
        this.view = view;
    }

    @Provides
    HomePageView provideView() {
        return view;
    }
}
