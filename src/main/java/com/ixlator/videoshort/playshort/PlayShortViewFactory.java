/*
 * Provider that returns the module's view on each get, and throws NullPointerException with a
 * message if the module returns null.
 */
package com.ixlator.videoshort.playshort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayShortViewFactory implements Factory<PlayShortPresenter> {
  private final PlayShortModule module;

  @Override
  public PlayShortPresenter get() {
    return provideView();
  }

  public PlayShortViewFactory(PlayShortModule module) {
    assert module != null;
    this.module = module;
  }

  public PlayShortPresenter provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayShortPresenter> create(PlayShortModule module) {
    return new PlayShortViewFactory(module);
  }
}
