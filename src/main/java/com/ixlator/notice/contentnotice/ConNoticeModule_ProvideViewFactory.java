package com.ixlator.notice.contentnotice;

/**
 * Wraps ConNoticeModule.provideView; a null view fails here with the message below.
 */
public final class ConNoticeModule_ProvideViewFactory implements dagger.internal.Factory<ConNoticeView> {
  private final ConNoticeModule module;

  @Override
  public ConNoticeView get() {
    return provideView();
  }

  public ConNoticeModule_ProvideViewFactory(ConNoticeModule module) {
    assert module != null;
    this.module = module;
  }

  public ConNoticeView provideView() {
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ConNoticeView> create(ConNoticeModule module) {
    return new ConNoticeModule_ProvideViewFactory(module);
  }
}
