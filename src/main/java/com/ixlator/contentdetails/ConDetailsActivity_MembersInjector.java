/*
 * Sets the activity's presenter field from a provider, calling get once for each injection.
 */
package com.ixlator.contentdetails;

public final class ConDetailsActivity_MembersInjector implements dagger.MembersInjector<ConDetailsActivity> {
  private final javax.inject.Provider<ConDetailsPresenter> presenterProvider;

  public ConDetailsActivity_MembersInjector(javax.inject.Provider<ConDetailsPresenter> presenterProvider) {  
    // Java assertions check only when enabled; otherwise a null provider fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ConDetailsActivity> create(
      javax.inject.Provider<ConDetailsPresenter> presenterProvider) {  
    return new ConDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConDetailsActivity instance) {  
    // A null instance fails at once with an explicit message instead of failing at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that injects one instance from the given provider without building an injector.
   */
  public static void injectPresenter(
      ConDetailsActivity instance, javax.inject.Provider<ConDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
