/*
 * Member injection for PushTaskPresenter: its one step is calling attachView, so the presenter
 * registers itself with its view.
 */
package com.ixlator.pushtask.task;

import dagger.MembersInjector;

public final class PushTaskPresenterMembersInjector implements MembersInjector<PushTaskPresenter> {
    public static MembersInjector<PushTaskPresenter> create() {
        return new PushTaskPresenterMembersInjector();
    }

    @Override
    public void injectMembers(PushTaskPresenter presenter) {
        // A null presenter is rejected with NullPointerException before attachView is reached.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            presenter.attachView();
        }
    }

    /**
     * Static variant without the null check; a null presenter fails at the method call instead.
     */
    public static void injectPresenter(PushTaskPresenter presenter) {
        presenter.attachView();
    }
}
