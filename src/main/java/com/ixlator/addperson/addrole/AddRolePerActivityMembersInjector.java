/*
 * Injects AddRolePerActivity by assigning a value from the presenter provider to its presenter
 * field on each injectMembers call.
 */
package com.ixlator.addperson.addrole;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRolePerActivityMembersInjector implements MembersInjector<AddRolePerActivity> {
    private final Provider<MemberQueryPresenter> presenterProvider;

    public AddRolePerActivityMembersInjector(Provider<MemberQueryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddRolePerActivity> create(
            Provider<MemberQueryPresenter> presenterProvider) {
        return new AddRolePerActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddRolePerActivity instance) {
        // A null activity is rejected with a NullPointerException; the static injectPresenter
        // skips this check and assigns directly.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            AddRolePerActivity instance, Provider<MemberQueryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
