package com.ixlator.phonesearch.editmember;

/**
 * Builds a new presenter on every request and then runs the members injector on it.
 */
public final class EditMemberPresenter_Factory implements b.a.e<EditMemberPresenter2> {

    private final b.e<EditMemberPresenter2> membersInjector;
    private final javax.a.c_2<EditMemberView> viewProvider;

    public EditMemberPresenter_Factory(b.e<EditMemberPresenter2> membersInjector,
                                       javax.a.c_2<EditMemberView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public EditMemberPresenter2 b() {
        return createPresenter();
    }

    public EditMemberPresenter2 createPresenter() {
        // Construction comes first, then injection runs the attachView hook that hands this
        // presenter to the view.
        return b.a.k.a(membersInjector, new EditMemberPresenter2(viewProvider.b()));
    }

    public static b.a.e<EditMemberPresenter2> create(b.e<EditMemberPresenter2> membersInjector,
                                                     javax.a.c_2<EditMemberView> viewProvider) {
        return new EditMemberPresenter_Factory(membersInjector, viewProvider);
    }
}
