package com.ixlator.notice.contentnotice;

/**
 * Hands the fragment, as ConNoticeView, to the component graph.
 */
@b.f
public class ConNoticeModule {
  private final ConNoticeView view;

  public ConNoticeModule(ConNoticeView view) {
    this.view = view;
  }

  @b.h
  ConNoticeView provideView() {
    return view;
  }
}
