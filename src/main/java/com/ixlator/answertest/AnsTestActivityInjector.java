/*
 * Assigns the activity's presenter field from a provider; each injectMembers call takes a new
 * value from presenterProvider.
 */
package com.ixlator.answertest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnsTestActivityInjector implements MembersInjector<AnsTestActivity> {
    private final Provider<AnsTestPresenterImpl> presenterProvider;

    public AnsTestActivityInjector(Provider<AnsTestPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnsTestActivity> create(Provider<AnsTestPresenterImpl> presenterProvider) {
        return new AnsTestActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnsTestActivity instance) {
        // A null activity fails fast here instead of at the field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant that uses the provider passed in and skips the null check, so a null activity
     * throws at the assignment.
     */
    public static void injectPresenter(AnsTestActivity instance, Provider<AnsTestPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
