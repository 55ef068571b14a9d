/*
 * Maps each subscription-screen action to an analytics event and passes it to
 * Analytics.trackUserAction. The event is chosen by the SubscriptionSource fixed at construction.
 * Every track method switches over all five sources: the two onboarding sources share event
 * classes and differ only by the "onboarding" or "onboarding_gift" label, SETTINGS uses its own
 * events, and CLOSED_WORKOUT and EXPIRED use the program events. SubscriptionViewModel calls these
 * methods when the screen opens, a SKU is selected, the screen closes or a purchase ends. None of
 * the switches has a default branch, so a source with no case sends nothing.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.analytics2.AnalyticsEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnbSaleSuccessEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnboardingSaleConfirmationFailEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnboardingSaleConfirmationRefuseEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnboardingSaleConfirmationSuccessEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnboardingSaleScreenCloseTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnboardingSaleScreenSelectTapEvent;
import com.jalvivo.betterrunning.analytics.onboarding.OnboardingSaleScreenViewEvent;
import com.jalvivo.betterrunning.analytics.workout.ProgramSaleConfirmationFailEvent;
import com.jalvivo.betterrunning.analytics.workout.ProgramSaleConfirmationRefuseEvent;
import com.jalvivo.betterrunning.analytics.workout.ProgramSaleConfirmationSuccessEvent;
import com.jalvivo.betterrunning.analytics.workout.ProgramSaleScreenCloseTapEvent;
import com.jalvivo.betterrunning.analytics.workout.ProgramSaleScreenSelectTapEvent;
import com.jalvivo.betterrunning.analytics.workout.ProgramSaleScreenViewEvent;
import com.jalvivo.betterrunning.events.settings.SaleConfirmationFailEvent;
import com.jalvivo.betterrunning.events.settings.SaleConfirmationRefuseEvent;
import com.jalvivo.betterrunning.events.settings.SaleConfirmationSuccessEvent;
import com.jalvivo.betterrunning.events.settings.SaleScreenCloseTapEvent;
import com.jalvivo.betterrunning.events.settings.SaleScreenSelectTapEvent;
import com.jalvivo.betterrunning.events.settings.SaleScreenViewEvent;
import com.jalvivo.betterrunning.purchase.model.ProductSku;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAnalytics {
  /**
   * Receives every event; trackUserAction is the only call made on it here.
   */
  private final Analytics analytics;

  /**
   * Set once and checked for null, so each switch below runs exactly one branch per call.
   */
  private final SubscriptionSource subscriptionSource;

  public	SubscriptionAnalytics(Analytics analytics, SubscriptionSource subscriptionSource) {
    super();
    // These Kotlin checks throw on a null argument, which also stops a later switch from failing
    // on a null source.
    Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    Intrinsics.checkParameterIsNotNull(subscriptionSource, "subscriptionSource");
    this.analytics = analytics;
    this.subscriptionSource = subscriptionSource;
  }

  /**
   * Sends the close-tap event and is called from
   * SubscriptionViewModel.close(). ONBOARDING and ONBOARDING_PUSHING share one event type, told
   * apart by the "onboarding" or "onboarding_gift" label. CLOSED_WORKOUT and EXPIRED share the
   * program close event.
   */
  public final void trackCloseTapped() {
    AnalyticsEvent event;
    Analytics analytics;
    switch(subscriptionSource) {
      case ONBOARDING: {
        analytics = this.analytics;
        event = new OnboardingSaleScreenCloseTapEvent("onboarding");
        analytics.trackUserAction(event);
        break;
      }
      case ONBOARDING_PUSHING: {
        analytics = this.analytics;
        event = new OnboardingSaleScreenCloseTapEvent("onboarding_gift");
        analytics.trackUserAction(event);
        break;
      }
      case SETTINGS: {
        analytics = this.analytics;
        // SETTINGS passes a shared instance that takes no label, unlike the onboarding events
        // built above.
        event = SaleScreenCloseTapEvent.instance;
        analytics.trackUserAction(event);
        break;
      }
      case CLOSED_WORKOUT: case EXPIRED: {
        analytics = this.analytics;
        event = ProgramSaleScreenCloseTapEvent.instance;
        analytics.trackUserAction(event);
        break;
      }
    }
  }

  /**
   * Sends the confirmation-refuse event with the selected SKU id, passed through unchanged in
   * every branch; SubscriptionViewModel.onPurchaseCanceled calls it.
   */
  public final void trackPurchaseRefused(String purchaseId) {
    // A null id throws here, before any event is built.
    Intrinsics.checkParameterIsNotNull(purchaseId, "purchaseId");
    Analytics analytics;
    AnalyticsEvent event;
    switch(subscriptionSource) {
      case ONBOARDING: {
        analytics = this.analytics;
        event = new OnboardingSaleConfirmationRefuseEvent("onboarding", purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case ONBOARDING_PUSHING: {
        analytics = this.analytics;
        event = new OnboardingSaleConfirmationRefuseEvent("onboarding_gift", purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case SETTINGS: {
        analytics = this.analytics;
        event = new SaleConfirmationRefuseEvent(purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      // CLOSED_WORKOUT and EXPIRED are separate cases but build the same program refuse event from
      // the same id, so both report identically.
      case CLOSED_WORKOUT: {
        analytics = this.analytics;
        event = new ProgramSaleConfirmationRefuseEvent(purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case EXPIRED: {
        analytics = this.analytics;
        event = new ProgramSaleConfirmationRefuseEvent(purchaseId);
        analytics.trackUserAction(event);
        break;
      }
    }
  }

  /**
   * Sends the confirmation-fail event with the failure as text plus the SKU id;
   * SubscriptionViewModel.onPurchaseFailed calls it before passing the error to its error handler.
   */
  public final void trackPurchaseFailed(String purchaseId, Throwable failReason) {
    Intrinsics.checkParameterIsNotNull(purchaseId, "purchaseId");
    Intrinsics.checkParameterIsNotNull(failReason, "failReason");
    Analytics analytics;
    AnalyticsEvent event;
    switch(subscriptionSource) {
      case ONBOARDING: {
        analytics = this.analytics;
        // Throwable.toString() gives the exception class name, followed by ": " and the message
        // when there is one; no stack trace is sent.
        event = new OnboardingSaleConfirmationFailEvent("onboarding", failReason.toString(), purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case ONBOARDING_PUSHING: {
        analytics = this.analytics;
        event = new OnboardingSaleConfirmationFailEvent("onboarding_gift", failReason.toString(), purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case SETTINGS: {
        analytics = this.analytics;
        event = new SaleConfirmationFailEvent(failReason.toString(), purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case CLOSED_WORKOUT: {
        analytics = this.analytics;
        event = new ProgramSaleConfirmationFailEvent(failReason.toString(), purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case EXPIRED: {
        analytics = this.analytics;
        event = new ProgramSaleConfirmationFailEvent(failReason.toString(), purchaseId);
        analytics.trackUserAction(event);
        break;
      }
    }
  }

  /**
   * Sends the success event for the bought SKU, identified by purchase.getSku(); a null purchase
   * throws before anything is sent. SubscriptionViewModel.onPurchaseSucceeded passes the SKU it
   * looked up from the reported id.
   */
  public final void trackPurchaseCompleted(ProductSku purchase) {
    Intrinsics.checkParameterIsNotNull(purchase, "purchase");
    Analytics analytics;
    AnalyticsEvent event;
    switch(subscriptionSource) {
      case ONBOARDING: {
        // The onboarding sources send two events per purchase: this one first, then the
        // confirmation success event with the same label and SKU id. SETTINGS and the program
        // sources send only one.
        this.analytics.trackUserAction(new OnbSaleSuccessEvent("onboarding", purchase.getSku()));
        analytics = this.analytics;
        event = new OnboardingSaleConfirmationSuccessEvent("onboarding", purchase.getSku());
        analytics.trackUserAction(event);
        break;
      }
      case ONBOARDING_PUSHING: {
        this.analytics.trackUserAction(new OnbSaleSuccessEvent("onboarding_gift", purchase.getSku()));
        analytics = this.analytics;
        event = new OnboardingSaleConfirmationSuccessEvent("onboarding_gift", purchase.getSku());
        analytics.trackUserAction(event);
        break;
      }
      case SETTINGS: {
        analytics = this.analytics;
        event = new SaleConfirmationSuccessEvent(purchase.getSku());
        analytics.trackUserAction(event);
        break;
      }
      // As in the refuse and fail methods, CLOSED_WORKOUT and EXPIRED send the same event with no
      // source label.
      case CLOSED_WORKOUT: {
        analytics = this.analytics;
        event = new ProgramSaleConfirmationSuccessEvent(purchase.getSku());
        analytics.trackUserAction(event);
        break;
      }
      case EXPIRED: {
        analytics = this.analytics;
        event = new ProgramSaleConfirmationSuccessEvent(purchase.getSku());
        analytics.trackUserAction(event);
        break;
      }
    }
  }

  /**
   * Sends the screen view event. Only here do CLOSED_WORKOUT and EXPIRED
   * differ, by the "closed_workout" or "expired" label.
   */
  public final void trackScreenViewed() {
    AnalyticsEvent event;
    Analytics analytics;
    switch(subscriptionSource) {
      case ONBOARDING: {
        analytics = this.analytics;
        event = new OnboardingSaleScreenViewEvent("onboarding");
        analytics.trackUserAction(event);
        break;
      }
      case ONBOARDING_PUSHING: {
        analytics = this.analytics;
        event = new OnboardingSaleScreenViewEvent("onboarding_gift");
        analytics.trackUserAction(event);
        break;
      }
      case SETTINGS: {
        analytics = this.analytics;
        // Like the close event, the settings view event is a shared instance with no label.
        event = SaleScreenViewEvent.instance;
        analytics.trackUserAction(event);
        break;
      }
      case CLOSED_WORKOUT: {
        analytics = this.analytics;
        event = new ProgramSaleScreenViewEvent("closed_workout");
        analytics.trackUserAction(event);
        break;
      }
      case EXPIRED: {
        analytics = this.analytics;
        event = new ProgramSaleScreenViewEvent("expired");
        analytics.trackUserAction(event);
        break;
      }
    }
  }

  /**
   * Sends the select-tap event. It is called when a SKU is selected.
   */
  public final void trackSkuSelected(String purchaseId) {
    // SubscriptionViewModel.selectSku calls this with the id of the SKU it has just stored; a null
    // id throws before an event is built.
    Intrinsics.checkParameterIsNotNull(purchaseId, "purchaseId");
    Analytics analytics;
    AnalyticsEvent event;
    switch(subscriptionSource) {
      case ONBOARDING: {
        analytics = this.analytics;
        event = new OnboardingSaleScreenSelectTapEvent("onboarding", purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case ONBOARDING_PUSHING: {
        analytics = this.analytics;
        event = new OnboardingSaleScreenSelectTapEvent("onboarding_gift", purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case SETTINGS: {
        analytics = this.analytics;
        // Only the onboarding sources add a label; the settings and program select events carry
        // just the SKU id.
        event = new SaleScreenSelectTapEvent(purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case CLOSED_WORKOUT: {
        analytics = this.analytics;
        event = new ProgramSaleScreenSelectTapEvent(purchaseId);
        analytics.trackUserAction(event);
        break;
      }
      case EXPIRED: {
        analytics = this.analytics;
        event = new ProgramSaleScreenSelectTapEvent(purchaseId);
        analytics.trackUserAction(event);
        break;
      }
    }
  }
}
