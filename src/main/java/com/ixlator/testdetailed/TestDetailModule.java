/*
 * Dagger module that gives the graph the view passed to its constructor as TestDetailView.
 */
package com.ixlator.testdetailed;

import dagger.Module;
import dagger.Provides;

@Module
public class TestDetailModule {


    private final TestDetailView view;



    public TestDetailModule(TestDetailView view) {
        this.view = view;

    }

    @Provides
    TestDetailView provideView(){
        return view;
    }


}
