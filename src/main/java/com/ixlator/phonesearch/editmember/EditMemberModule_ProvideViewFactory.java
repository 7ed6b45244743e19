/*
 * Dagger factory that asks an EditMemberModule2 for the EditMemberView on every get call.
 */
package com.ixlator.phonesearch.editmember;

public final class EditMemberModule_ProvideViewFactory implements dagger.internal.Factory<EditMemberView> {
    private final EditMemberModule2 module;

    public EditMemberModule_ProvideViewFactory(EditMemberModule2 module) {
        // The assert only runs with assertions enabled; otherwise a null module fails at the first
        // get.
        assert module != null;
        this.module = module;
    }

    @Override
    public EditMemberView get() {
        return provideView();
    }

    public EditMemberView provideView() {
        // A null view from the module fails here with the quoted message instead of reaching the
        // presenter.
        return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<EditMemberView> create(EditMemberModule2 module) {
        return new EditMemberModule_ProvideViewFactory(module);
    }
}
