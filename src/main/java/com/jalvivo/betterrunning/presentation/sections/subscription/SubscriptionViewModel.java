/*
 * Turns subscription-screen and purchase callbacks into analytics calls, follow-up use cases and
 * navigation. selectSku stores the chosen SKU so the later cancel and fail callbacks can report
 * it, while the success callback looks the SKU up from the id it is given. Events go through
 * SubscriptionAnalytics and errors through the ErrorHandler. Navigation goes through the
 * SubscriptionPresenter, which the screen can also reach via getCoordinator.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalvivo.betterrunning.domain.errors.ErrorHandler;
import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionPresenter;
import com.jalvivo.betterrunning.purchase.model.ProductSku;
import com.jalvivo.betterrunning.subscription.usecase.AuthorizeAndSyncUseCase;
import g.e.a.a.purchase.LocalPurchasesRequest;
import g.e.a.a.purchase.PurchaseSyncUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionViewModel extends ViewModel {
  private final SubscriptionAnalytics analytics;
  private final SubscriptionPresenter coordinator;
  private final ErrorHandler remoteLogger;
  private final PurchaseSyncUseCase sendLocalPurchaseValuesUseCase;
  private final AuthorizeAndSyncUseCase syncSubscriptionUseCase;

  /**
   * Starts empty. onPurchaseCanceled and onPurchaseFailed throw an NPE if no SKU has been
   * selected first.
   */
  private final MutableLiveData<ProductSku> selectedSku;

  /**
   * Every dependency is checked for null before any field is set, so a missing one fails at
   * construction rather than at the first callback.
   */
  public	SubscriptionViewModel(SubscriptionPresenter coordinator,
                                AuthorizeAndSyncUseCase syncSubscriptionUseCase,
                                PurchaseSyncUseCase sendLocalPurchaseValuesUseCase,
                                SubscriptionAnalytics analytics,
                                ErrorHandler remoteLogger) {
    super();

    Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
    Intrinsics.checkParameterIsNotNull(syncSubscriptionUseCase, "syncSubscriptionUseCase");
    Intrinsics.checkParameterIsNotNull(sendLocalPurchaseValuesUseCase, "sendLocalPurchaseValuesUseCase");
    Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    Intrinsics.checkParameterIsNotNull(remoteLogger, "remoteLogger");
    this.coordinator = coordinator;
    this.syncSubscriptionUseCase = syncSubscriptionUseCase;
    this.sendLocalPurchaseValuesUseCase = sendLocalPurchaseValuesUseCase;
    this.analytics = analytics;
    this.remoteLogger = remoteLogger;
    selectedSku = new MutableLiveData<>();
  }

  /**
   * The close event is sent first, before the coordinator handles the close.
   */
  public final void close() {
    analytics.trackCloseTapped();
    coordinator.close();
  }

  public final SubscriptionPresenter getCoordinator() {
    return coordinator;
  }

  public final void onScreenOpened() {
    analytics.trackScreenViewed();
  }

  /**
   * MutableLiveData.setValue must run on the main thread, so this must be called from it. A later
   * selection replaces the stored SKU that the cancel and fail callbacks read.
   */
  public final void selectSku(ProductSku skuItem) {
    Intrinsics.checkParameterIsNotNull(skuItem, "skuItem");
    selectedSku.setValue(skuItem);
    analytics.trackSkuSelected(skuItem.getSku());
  }

  public final void onPurchaseCanceled() {
    ProductSku selected = selectedSku.getValue();
    // a SKU must have been selected before a purchase starts
    if (selected == null) {
      Intrinsics.throwNpe();
    }
    this.analytics.trackPurchaseRefused(selected.getSku());
  }

  /**
   * Reports the failure for the selected SKU, then passes the same Throwable to
   * remoteLogger.handleError; a null reason throws before either happens.
   */
  public final void onPurchaseFailed(Throwable failReason) {
    Intrinsics.checkParameterIsNotNull(failReason, "failReason");
    ProductSku selected = selectedSku.getValue();
    if (selected == null) {
      Intrinsics.throwNpe();
    }
    this.analytics.trackPurchaseFailed(selected.getSku(), failReason);
    this.remoteLogger.handleError(failReason);
  }

  /**
   * The reported id is converted with findBySku, not taken from selectedSku, so the tracked SKU is
   * the one actually bought.
   */
  public final void onPurchaseSucceeded(String purchasedItemId) {
    Intrinsics.checkParameterIsNotNull(purchasedItemId, "purchasedItemId");

    ProductSku purchasedSku = ProductSku.Companion.findBySku(purchasedItemId);

    analytics.trackPurchaseCompleted(purchasedSku);
    // The sync use case runs with no request, while the local purchase use case gets the looked-up
    // SKU through setRequest, called before its execute.
    syncSubscriptionUseCase.execute(new SilentCompletableObserver());
    sendLocalPurchaseValuesUseCase.setRequest(
            new LocalPurchasesRequest(purchasedSku));
    sendLocalPurchaseValuesUseCase.execute(new SilentCompletableObserver());
    // Navigation comes last, after the analytics call and both use cases have been started.
    coordinator.onCompleted();
  }
}
