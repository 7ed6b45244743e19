/*
 * Wires the test detail graph: the module's view feeds a presenter factory, and the factory's
 * output is injected into the activity.
 */
package com.ixlator.testdetailed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDetailComponentImpl implements TestDetailComponent {

    public static TestDetailComponentBuilder builder() {
        return new TestDetailComponentBuilder();
    }

    TestDetailComponentImpl(TestDetailComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    private MembersInjector<TestDetailPresenterImpl> membersInjector;
    private Provider<TestDetailView> viewProvider;
    private Provider<TestDetailPresenterImpl> presenterProvider;

    /**
     * Order matters because each provider takes the one built before it. The presenter members
     * injector and view provider come first, then the presenter factory, then the activity
     * injector that uses it.
     */
    private void initialize(final TestDetailComponentBuilder builder) {

        this.membersInjector = TestDetailPresenterImpl_MembersInjector.create();

        this.viewProvider = TestDetailModule_ProvideViewFactory.create(builder.module);

        this.presenterProvider =
                TestDetailPresenterImpl_Factory.create(membersInjector, viewProvider);

        this.activityInjector = TestDetailActivity_MembersInjector.create(presenterProvider);
    }

    private MembersInjector<TestDetailActivity> activityInjector;

    @Override
    public void inject(TestDetailActivity activity) {
        // Each inject call pulls a fresh presenter.
        activityInjector.injectMembers(activity);
    }
}
