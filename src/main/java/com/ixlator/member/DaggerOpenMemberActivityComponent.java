/*
 * Dagger component for OpenMemberActivity. The builder requires both the module and the app
 * component before build succeeds. inject passes the activity to a members injector whose provider
 * builds a new MemberPresenter on the module's view for each request. The provider calls
 * attachToView on that presenter before handing it over, so the activity gets a presenter that is
 * already attached.
 */
package com.ixlator.member;

import com.ixlator.base.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the open-member screen: each injection builds a new MemberPresenter on the module's view
 * and runs its attachToView hook.
 */
public final class DaggerOpenMemberActivityComponent implements OpenMemberActivityComponent {
    private final MembersInjector<OpenMemberActivity> activityInjector;

    private DaggerOpenMemberActivityComponent(final Builder builder) {
        activityInjector = OpenMemberActivityMembersInjector.create(new Provider<MemberPresenter>() {
            @Override
            public MemberPresenter get() {
                // If provideView returns null, the call fails here with Dagger's message instead
                // of inside the presenter.
                MemberPresenter presenter = new MemberPresenter(
                        Preconditions.checkNotNull(builder.module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
                presenter.attachToView();
                return presenter;
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OpenMemberActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private OpenMemberActivityModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public OpenMemberActivityComponent build() {
            // build names the missing part in an IllegalStateException, checking the module first.
            if (module == null) {
                throw new IllegalStateException(OpenMemberActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOpenMemberActivityComponent(this);
        }

        public Builder module(OpenMemberActivityModule module) {
            // Null is rejected in the setter, so build's checks only catch a setter that was never
            // called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
