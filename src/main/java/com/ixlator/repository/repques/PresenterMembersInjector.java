/*
 * Finishes a RepQuesPresenterImpl after it is constructed by calling attachView, which hands the
 * presenter to its view.
 */
package com.ixlator.repository.repques;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<RepQuesPresenterImpl> {
  public PresenterMembersInjector() {}

  @Override
  public void injectMembers(RepQuesPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<RepQuesPresenterImpl> create() {
    return new PresenterMembersInjector();
  }

  /**
   * This method has no null check, unlike injectMembers, so a null instance throws from the
   * attachView call.
   */
  public static void injectStatic(RepQuesPresenterImpl instance) {
    instance.attachView();
  }
}
