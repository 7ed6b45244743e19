/*
 * Dagger factory that builds a new EditMemberPresenter2 on each get call. It constructs the
 * presenter with the view from viewProvider, then passes it through MembersInjectors.injectMembers
 * with the given injector.
 */
package com.ixlator.phonesearch.editmember;

public final class EditMemberPresenter_Factory implements dagger.internal.Factory<EditMemberPresenter2> {

    private final dagger.MembersInjector<EditMemberPresenter2> membersInjector;
    private final javax.inject.Provider<EditMemberView> viewProvider;

    public EditMemberPresenter_Factory(dagger.MembersInjector<EditMemberPresenter2> membersInjector,
                                       javax.inject.Provider<EditMemberView> viewProvider) {
        // These asserts only check for null when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public EditMemberPresenter2 get() {
        return createPresenter();
    }

    public EditMemberPresenter2 createPresenter() {
        // Construction must come before member injection, because injectMembers works on the
        // finished instance.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new EditMemberPresenter2(viewProvider.get()));
    }

    public static dagger.internal.Factory<EditMemberPresenter2> create(dagger.MembersInjector<EditMemberPresenter2> membersInjector,
                                                     javax.inject.Provider<EditMemberView> viewProvider) {
        return new EditMemberPresenter_Factory(membersInjector, viewProvider);
    }
}
