/*
 * Dagger component built through Builder. build refuses to run until both the module and the app
 * component are set. The constructor then wires a presenter provider from the module's view
 * provider and the presenter's members injector. inject writes the provider's result straight into
 * the activity's presenter field.
 */
package com.ixlator.pushtask.task;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new presenter for the module's view on each inject; building it hands it to the view.
 */
public final class DaggerPushTaskComponent implements PushTaskComponent {
    private final Provider<PushTaskPresenter> presenterProvider;

    private DaggerPushTaskComponent(Builder builder) {
        this.presenterProvider = PushTaskPresenterFactory.create(PushTaskPresenterMembersInjector.create(),
                PushTaskViewProvider.create(builder.module));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PushTaskActivity activity) {
        activity.presenter = presenterProvider.get();
    }

    public static final class Builder {
        private PushTaskModule module;
        private AppComponent appComponent;

        public PushTaskComponent build() {
            if (module == null) {
                // Each missing dependency fails at build with its class name in the message.
                throw new IllegalStateException(PushTaskModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPushTaskComponent(this);
        }

        public Builder module(PushTaskModule module) {
            // A null argument is rejected here, when it is set, rather than later at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
