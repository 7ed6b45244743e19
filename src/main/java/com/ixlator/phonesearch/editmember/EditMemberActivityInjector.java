/*
 * Dagger members injector for EditMemberAcitvity: it holds a provider of EditMemberPresenter2 and,
 * on each injection, writes the presenter it obtains into the activity's presenter field.
 */
package com.ixlator.phonesearch.editmember;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMemberActivityInjector implements MembersInjector<EditMemberAcitvity> {
    private final Provider<EditMemberPresenter2> presenterProvider;

    public EditMemberActivityInjector(Provider<EditMemberPresenter2> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditMemberAcitvity> create(Provider<EditMemberPresenter2> presenterProvider) {
        return new EditMemberActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditMemberAcitvity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so a second injection into the same activity can
        // assign a different presenter instance.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant that needs no injector instance; unlike injectMembers, it does not check
     * instance for null.
     */
    public static void injectPresenter(EditMemberAcitvity instance, Provider<EditMemberPresenter2> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
