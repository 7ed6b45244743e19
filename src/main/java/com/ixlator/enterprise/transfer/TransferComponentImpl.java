/*
 * Wires the transfer object graph once, at construction. A members injector attaches the presenter
 * to its view, a provider returns the module's view, a factory combines both into presenters, and
 * an activity injector fills TransferActivity.presenter. inject() delegates to that last injector,
 * so each call produces a new presenter.
 */
package com.ixlator.enterprise.transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferComponentImpl implements TransferComponent {
  private MembersInjector<TransferPresenterImpl> presenterMembersInjector;

  private Provider<TransferView> viewProvider;

  private Provider<TransferPresenterImpl> presenterProvider;

  private MembersInjector<TransferActivity> activityMembersInjector;

  TransferComponentImpl(TransferComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static TransferComponentBuilder builder() {
    return new TransferComponentBuilder();
  }

  /**
   * Each step is built from the fields assigned before it, so reordering these lines would pass
   * still-null fields into the later create calls.
   */
  private void initialize(final TransferComponentBuilder builder) {

    this.presenterMembersInjector = TransferPresenterImpl_MembersInjector.create();

    this.viewProvider = TransferViewModule_ProvideViewFactory.create(builder.viewModule);

    this.presenterProvider =
        TransferPresenterImpl_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = TransferActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TransferActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
