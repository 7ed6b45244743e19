/*
 * Members injector for EditMemberPresenter2 whose only work is calling attachView on the
 * presenter; EditMemberComponentImpl passes it to the presenter factory.
 */
package com.ixlator.phonesearch.editmember;

import dagger.MembersInjector;

public final class EditMemberPresenterInjector implements MembersInjector<EditMemberPresenter2> {
    public static MembersInjector<EditMemberPresenter2> create() {
        return new EditMemberPresenterInjector();
    }

    @Override
    public void injectMembers(EditMemberPresenter2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.attachView();
        }
    }

    /**
     * Makes the same call as injectMembers, but without the null check.
     */
    public static void injectStatic(EditMemberPresenter2 presenter) {
        presenter.attachView();
    }
}
