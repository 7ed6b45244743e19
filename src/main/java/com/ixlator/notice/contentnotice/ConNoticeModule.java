package com.ixlator.notice.contentnotice;

/**
 * Hands the fragment, as ConNoticeView, to the component graph.
 */
@dagger.Module
public class ConNoticeModule {
  private final ConNoticeView view;

  public ConNoticeModule(ConNoticeView view) {
    this.view = view;
  }

  @dagger.Provides
  ConNoticeView provideView() {
    return view;
  }
}
