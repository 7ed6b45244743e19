package com.ixlator.pushtest;

import dagger.MembersInjector;

/**
 * Injecting a presenter calls attachView, which hands it to its view.
 */
public final class MyTestPresenter_MembersInjector implements MembersInjector<MyTestPresenter> {
    public static MembersInjector<MyTestPresenter> create() {
        return new MyTestPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(MyTestPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // attachView calls view.setPresenter(this), so the view gets its presenter only through
        // this injection.
        instance.attachView();
    }
}
