/*
 * Provider of AnsPracView that reads it from AnswerPracModule on every get. It throws
 * NullPointerException with a fixed message when the module holds null, because provideView is not
 * marked nullable.
 */
package com.ixlator.answerprac;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<AnsPracView> {
  private final AnswerPracModule module;

  public ViewProviderFactory(AnswerPracModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnsPracView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnsPracView> create(AnswerPracModule module) {
    return new ViewProviderFactory(module);
  }
}
