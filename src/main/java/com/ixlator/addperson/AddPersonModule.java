/*
 * Dagger module that supplies the AddPersonView given to its constructor, returning the same
 * instance on every request.
 */
package com.ixlator.addperson;

import dagger.Module;
import dagger.Provides;

/**
 * AddPerson的Module,返回的是IView层的代理
 */
@Module
public class AddPersonModule {

    private final AddPersonView delegate;

    public AddPersonModule(AddPersonView delegate) {
        this.delegate = delegate;
    }

    @Provides
    AddPersonView getDelegate() {
        return delegate;
    }
}
