/*
 * Hand-written component that ties the edit activity, its presenter and its fragment together. The
 * builder takes the module, which holds the fragment, and the application component, and build
 * fails unless both are set. inject makes a new presenter around the module's fragment, calls
 * attachView so the fragment holds the presenter, and stores the same presenter in the activity's
 * presenterFactory.
 */
package com.ixlator.accountEdit;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Builds a new presenter around the module's fragment and injects it into the activity.
 */
public final class DaggerAccountEditComponent {
    private final AccountEditModule module;

    private DaggerAccountEditComponent(Builder builder) {
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AccountEditAcitvity activity) {
        // Each inject call makes a new presenter; a null from provideView throws here instead of
        // reaching the presenter.
        AccountEditPresenterImpl presenter = new AccountEditPresenterImpl(
                Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
        // Must come before the activity uses the presenter: without it the fragment's presenter
        // stays unset and submit cannot save.
        presenter.attachView();
        activity.presenterFactory = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AccountEditModule module;

        public Builder appComponent(AppComponent appComponent) {
            // The setters reject null at once; build also checks whether a setter was never
            // called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder accountEditModule(AccountEditModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAccountEditComponent build() {
            if (module == null) {
                throw new IllegalStateException(AccountEditModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAccountEditComponent(this);
        }
    }
}
