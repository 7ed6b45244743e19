/*
 * Member injection for AddPersonPresenter consists only of calling register, which passes the
 * presenter to its view.
 */
package com.ixlator.addperson;

import dagger.MembersInjector;

public final class AddPersonPresenterMembersInjector implements MembersInjector<AddPersonPresenter> {
    public AddPersonPresenterMembersInjector() { }

    public static MembersInjector<AddPersonPresenter> create() {
        return new AddPersonPresenterMembersInjector();
    }

    @Override
    public void injectMembers(AddPersonPresenter instance) {
        // The instance method rejects null with a NullPointerException; the static injectPresenter
        // does no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.register();
    }

    public static void injectPresenter(AddPersonPresenter instance) {
        instance.register();
    }
}
