/*
 * Dagger module that supplies the view given to its constructor, which the activity passes as the
 * details fragment.
 */
package com.ixlator.contentdetails;

@dagger.Module
public class ConDetailsModule {

    private final ConDetailsView view;

    public ConDetailsModule(ConDetailsView view) {
        this.view = view;
    }

    @dagger.Provides
    ConDetailsView provideView() {
        return view;
    }

}
