/*
 * Member injection for FeedBackPresenterImpl consists only of calling attachView, which hands the
 * presenter to its view.
 */
package com.ixlator.feedback;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<FeedBackPresenterImpl> {
  public PresenterMembersInjector() {}

  public static MembersInjector<FeedBackPresenterImpl> create() {
    return new PresenterMembersInjector();
  }

  @Override
  public void injectMembers(FeedBackPresenterImpl instance) {
    // A null instance fails with an explicit message; the static inject helper skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void inject(FeedBackPresenterImpl instance) {
    instance.attachView();
  }
}
