/*
 * A Dagger Factory that builds SubscriptionViewModel instances from five providers. get() asks
 * each provider for its value in constructor order and hands the values to newInstance. Every call
 * therefore yields a new view model built from whatever the providers return at that moment;
 * nothing is cached here. create() is the static way to build the factory, and newInstance()
 * builds a view model directly from dependencies already in hand.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription;

import com.jalvivo.betterrunning.domain.errors.ErrorHandler;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionPresenter;
import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import g.e.a.a.purchase.PurchaseSyncUseCase;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {

  /**
   * Held unresolved; a value is taken from each provider only when get() runs.
   */
  private final Provider<SubscriptionPresenter> coordinatorProvider;
  private final Provider<AuthorizeAndSyncUseCase> syncSubscriptionUseCaseProvider;
  private final Provider<PurchaseSyncUseCase> sendLocalPurchaseValuesUseCaseProvider;
  private final Provider<SubscriptionAnalytics> analyticsProvider;
  private final Provider<ErrorHandler> remoteLoggerProvider;

  public SubscriptionViewModel_Factory(Provider<SubscriptionPresenter> coordinatorProvider,
                                       Provider<AuthorizeAndSyncUseCase> syncSubscriptionUseCaseProvider,
                                       Provider<PurchaseSyncUseCase> sendLocalPurchaseValuesUseCaseProvider,
                                       Provider<SubscriptionAnalytics> analyticsProvider,
                                       Provider<ErrorHandler> remoteLoggerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.syncSubscriptionUseCaseProvider = syncSubscriptionUseCaseProvider;
    this.sendLocalPurchaseValuesUseCaseProvider = sendLocalPurchaseValuesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
  }

  /**
   * Calls each provider once per call, in constructor-parameter order; if any provider throws, no
   * view model is created.
   */
  @Override
  public SubscriptionViewModel get() {
    return newInstance(
            coordinatorProvider.get(),
                syncSubscriptionUseCaseProvider.get(),
                sendLocalPurchaseValuesUseCaseProvider.get(),
                analyticsProvider.get(),
                remoteLoggerProvider.get());
  }

  /**
   * Returns a new factory on each call without checking the providers, so a null provider only
   * fails when get() runs.
   */
  public static SubscriptionViewModel_Factory create(
          Provider<SubscriptionPresenter> coordinatorProvider,
          Provider<AuthorizeAndSyncUseCase> syncSubscriptionUseCaseProvider,
          Provider<PurchaseSyncUseCase> sendLocalPurchaseValuesUseCaseProvider,
          Provider<SubscriptionAnalytics> analyticsProvider,
          Provider<ErrorHandler> remoteLoggerProvider) {

    return new SubscriptionViewModel_Factory(
            coordinatorProvider,
            syncSubscriptionUseCaseProvider,
            sendLocalPurchaseValuesUseCaseProvider,
            analyticsProvider,
            remoteLoggerProvider);
  }

  /**
   * The arguments go to the SubscriptionViewModel constructor in the same order, and the
   * constructor null-checks each one.
   */
  public static SubscriptionViewModel newInstance(
          SubscriptionPresenter coordinator,
          AuthorizeAndSyncUseCase syncSubscriptionUseCase,
          PurchaseSyncUseCase sendLocalPurchaseValuesUseCase,
          SubscriptionAnalytics analytics,
          ErrorHandler remoteLogger) {

    return new SubscriptionViewModel(
            coordinator,
            syncSubscriptionUseCase,
            sendLocalPurchaseValuesUseCase,
            analytics,
            remoteLogger);
  }
}
