/*
 * Builds a new CreateFirmPresenterImpl on every get. newPresenter constructs one with the view
 * from the provider, then runs the members injector on it, which calls attach and so registers the
 * presenter with the view. Nothing is cached, so each activity injection gets a fresh presenter.
 */
package com.ixlator.enterprise.createfirm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateFirmPresenterImpl_Factory implements Factory<CreateFirmPresenterImpl>{
  private final MembersInjector<CreateFirmPresenterImpl> membersInjector;

  private final Provider<CreateFirmView> viewProvider;

  public CreateFirmPresenterImpl_Factory(MembersInjector<CreateFirmPresenterImpl> membersInjector, Provider<CreateFirmView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateFirmPresenterImpl get() {
    return newPresenter();
  }

  public CreateFirmPresenterImpl newPresenter() {
    // Construction must come first because attach uses the view that the constructor stores.
    return MembersInjectors.injectMembers(membersInjector, new CreateFirmPresenterImpl(viewProvider.get()));
  }

  public static Factory<CreateFirmPresenterImpl> create(MembersInjector<CreateFirmPresenterImpl> membersInjector, Provider<CreateFirmView> viewProvider) {
    return new CreateFirmPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
