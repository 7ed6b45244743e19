package com.ixlator.contentdetails;

@b.f
public class ConDetailsModule {

    private final ConDetailsView view;

    /**
     * Holds the view given at build time; provideView hands out that one instance.
     */
    public ConDetailsModule(ConDetailsView view) {
        this.view = view;
    }

    @b.h
    ConDetailsView provideView() {
        return view;
    }

}
