/*
 * Wires the about-us injection graph once at construction and uses it to fill AboutusActivity.
 * Each inject call builds a new presenter, since the presenter provider does not cache, and that
 * presenter attaches itself to the module's view.
 */
package com.ixlator.setting.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAboutusComponent implements AboutusComponent {
    private MembersInjector<AboutusPresenterImpl> presenterMembersInjector;

    private MembersInjector<AboutusActivity> activityMembersInjector;

    private Provider<AboutusView> viewProvider;

    private Provider<AboutusPresenterImpl> presenterProvider;

    DaggerAboutusComponent(DaggerAboutusComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerAboutusComponentBuilder builder() {
        return new DaggerAboutusComponentBuilder();
    }

    /**
     * Order matters here: the presenter factory needs the members injector and the view provider,
     * and the activity injector needs the presenter factory.
     */
    private void initialize(DaggerAboutusComponentBuilder builder) {
        presenterMembersInjector = AboutusPresenterImplMembersInjector.create();
        viewProvider = AboutusModuleProvider.create(builder.aboutusModule);
        presenterProvider = AboutusPresenterFactory.create(presenterMembersInjector, viewProvider);
        activityMembersInjector = AboutusActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(AboutusActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

}
