package com.ixlator.phonesearch.editmember;

/**
 * Provides the module's view and fails with an exception when the module returns null.
 */
public final class EditMemberModule_ProvideViewFactory implements b.a.e<EditMemberView> {
    private final EditMemberModule2 module;

    public EditMemberModule_ProvideViewFactory(EditMemberModule2 module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EditMemberView b() {
        return provideView();
    }

    public EditMemberView provideView() {
        // Null from the module fails here at once rather than later inside the presenter.
        return b.a.m.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.e<EditMemberView> create(EditMemberModule2 module) {
        return new EditMemberModule_ProvideViewFactory(module);
    }
}
