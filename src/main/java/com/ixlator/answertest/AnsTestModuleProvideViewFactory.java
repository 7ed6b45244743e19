/*
 * Dagger factory that supplies the module's view on each get call, rejecting null because
 * provideView is not marked nullable.
 */
package com.ixlator.answertest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnsTestModuleProvideViewFactory implements Factory<AnsTestView> {
  private final AnsTestModule module;

  public AnsTestModuleProvideViewFactory(AnsTestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnsTestView get() {
    // A null from provideView throws NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnsTestView> create(AnsTestModule module) {
    return new AnsTestModuleProvideViewFactory(module);
  }
}
