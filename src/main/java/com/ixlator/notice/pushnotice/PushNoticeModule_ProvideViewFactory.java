/*
 * Provides the module's view to Dagger and rejects null with NullPointerException, so a module
 * built with a null view fails when the presenter is first created.
 */
package com.ixlator.notice.pushnotice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNoticeModule_ProvideViewFactory implements Factory<PushNoticeView> {
  private final PushNoticeModule module;

  public PushNoticeModule_ProvideViewFactory(PushNoticeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushNoticeView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNoticeView> create(PushNoticeModule module) {
    return new PushNoticeModule_ProvideViewFactory(module);
  }
}
