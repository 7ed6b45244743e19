/*
 * Runs ApplyPresenterImpl's @Inject method on an instance that is already built; it holds no state
 * of its own.
 */
package com.ixlator.apply;

import dagger.MembersInjector;

public final class ApplyPresenterImpl_MembersInjector implements MembersInjector<ApplyPresenterImpl> {
  public static MembersInjector<ApplyPresenterImpl> create() {
      return new ApplyPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(ApplyPresenterImpl instance) {
    // A null presenter fails with a NullPointerException rather than being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inject();
  }

  public static void callInject(ApplyPresenterImpl instance) {
    instance.inject();
  }
}
