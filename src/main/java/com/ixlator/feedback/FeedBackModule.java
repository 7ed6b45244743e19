/*
 * Holds the view given at construction and supplies it to the feedback component.
 */
package com.ixlator.feedback;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackModule {
    private final FeedBackView view;

  public FeedBackModule(FeedBackView view) {
    this.view = view;
}

@Provides
FeedBackView provideView() {return view;}

}
