package com.ixlator.notice.contentnotice;

/**
 * Wraps ConNoticeModule.provideView; a null view fails here with the message below.
 */
public final class ConNoticeModule_ProvideViewFactory implements b.a.e {
  private final ConNoticeModule module;

  @Override
  public Object b() {
    return provideView();
  }

  public ConNoticeModule_ProvideViewFactory(ConNoticeModule module) {
    assert module != null;
    this.module = module;
  }

  public ConNoticeView provideView() {
    return b.a.m.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.e<ConNoticeView> create(ConNoticeModule module) {
    return new ConNoticeModule_ProvideViewFactory(module);
  }
}
