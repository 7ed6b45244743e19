/*
 * Provider of PracScoreView that reads it from PracScoreModule on every get. It throws
 * NullPointerException with a fixed message when the module holds null, because provideView is not
 * marked nullable.
 */
package com.ixlator.answerprac.pracscore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracScoreViewFactory implements Factory<PracScoreView> {
  private final PracScoreModule module;

  public PracScoreViewFactory(PracScoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PracScoreView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PracScoreView> create(PracScoreModule module) {
    return new PracScoreViewFactory(module);
  }
}
