/*
 * Returns the module's view on each get and throws a NullPointerException with a message if the
 * module holds null.
 */
package com.ixlator.notice.mypushnotice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyNoticeViewProvider implements Factory<MyNoticeView> {
  private final MyNoticeModule module;

  public MyNoticeViewProvider(MyNoticeModule module) {    assert module != null;
    this.module = module;
  }

  @Override
  public MyNoticeView get() {    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyNoticeView> create(MyNoticeModule module) {    return new MyNoticeViewProvider(module);
  }
}
