/*
 * Performs the presenter's method injection. After rejecting null, injectMembers calls bindToView
 * so the presenter registers itself with its view.
 */
package com.ixlator.testdetailed;

import dagger.MembersInjector;

public final class TestDetailPresenterImpl_MembersInjector implements MembersInjector<TestDetailPresenterImpl> {

    public static MembersInjector<TestDetailPresenterImpl> create() {
        return new TestDetailPresenterImpl_MembersInjector();
    }

    @Override
    public void injectMembers(TestDetailPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindToView();
    }

    /**
     * Makes the same bindToView call without the null check.
     */
    public static void injectBindToView(TestDetailPresenterImpl instance) {
        instance.bindToView();
    }
}
