package com.ixlator.contentdetails;

public final class ConDetailsPresenter_Factory implements b.a.e {
  private final b.e<ConDetailsPresenter> membersInjector;

  private final javax.a.c_2<ConDetailsView> viewProvider;

  @Override
  public Object b() {
    return get();
  }

  public ConDetailsPresenter_Factory(
      b.e<ConDetailsPresenter> membersInjector, javax.a.c_2<ConDetailsView> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public ConDetailsPresenter get() {  
    // Builds the presenter from the view, then runs the members injector, which calls start().
    return b.a.k.a(
        membersInjector,
        new ConDetailsPresenter(
            viewProvider.b()));
  }

  public static b.a.e<ConDetailsPresenter> create(
      b.e<ConDetailsPresenter> membersInjector, javax.a.c_2<ConDetailsView> viewProvider) {  
    return new ConDetailsPresenter_Factory(membersInjector, viewProvider);
  }
}
