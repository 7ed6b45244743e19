/*
 * Creates TransferPresenterImpl on demand. Nothing caches the result, so every get() builds a new
 * presenter around the same view.
 */
package com.ixlator.enterprise.transfer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransferPresenterImpl_Factory implements Factory<TransferPresenterImpl> {
  private final MembersInjector<TransferPresenterImpl> membersInjector;

  private final Provider<TransferView> viewProvider;

  public TransferPresenterImpl_Factory(
      MembersInjector<TransferPresenterImpl> membersInjector, Provider<TransferView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransferPresenterImpl get() {
    // Construction comes first and member injection second, so attachView runs on a fully built
    // presenter whose view is already set.
    return MembersInjectors.injectMembers(
        membersInjector, new TransferPresenterImpl(viewProvider.get()));
  }

  public static Factory<TransferPresenterImpl> create(
      MembersInjector<TransferPresenterImpl> membersInjector, Provider<TransferView> viewProvider) {
    return new TransferPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
