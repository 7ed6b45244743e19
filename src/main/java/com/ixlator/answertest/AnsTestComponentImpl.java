/*
 * Wires the answer-test graph once at construction: the view factory reads the fragment from the
 * test module, the presenter factory combines it with the presenter injector, and the activity
 * injector sets the presenter on inject.
 */
package com.ixlator.answertest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnsTestComponentImpl implements AnsTestComponent {
    private MembersInjector<AnsTestActivity> activityInjector;

    private MembersInjector<AnsTestPresenterImpl> presenterInjector;

    private Provider<AnsTestView> viewProvider;

    private Provider<AnsTestPresenterImpl> presenterProvider;

    AnsTestComponentImpl(AnsTestComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AnsTestComponentBuilder builder() {
        return new AnsTestComponentBuilder();
    }

    /**
     * Each line uses providers made on earlier lines, so this order has to be kept.
     */
    private void initialize(final AnsTestComponentBuilder builder) {
        this.presenterInjector = AnsTestPresenterImplMembersInjector.create();
        this.viewProvider = AnsTestModuleProvideViewFactory.create(builder.testModule);
        this.presenterProvider = AnsTestPresenterImplFactory.create(presenterInjector, viewProvider);
        this.activityInjector = AnsTestActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(AnsTestActivity activity) {
        activityInjector.injectMembers(activity);
    }
}
