package com.ixlator.contentdetails;

public final class ConDetailsActivity_MembersInjector implements b.e<ConDetailsActivity> {
  private final javax.a.c_2<ConDetailsPresenter> presenterProvider;

  public ConDetailsActivity_MembersInjector(javax.a.c_2<ConDetailsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.e<ConDetailsActivity> create(
      javax.a.c_2<ConDetailsPresenter> presenterProvider) {  
    return new ConDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(ConDetailsActivity instance) {  
    // Injecting into null throws at once, not later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new presenter is made on each injection.
    instance.presenter = presenterProvider.b();
  }

  public static void injectPresenter(
      ConDetailsActivity instance, javax.a.c_2<ConDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.b();
  }
}
