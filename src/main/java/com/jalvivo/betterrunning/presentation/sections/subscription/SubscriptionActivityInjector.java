/*
 * Static setters that write dependencies straight into fields of a SubscriptionActivity; each call
 * assigns one field and nothing else, and a field stays unset until its matching method has run.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription;

import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;
import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.ui.features.settings.subscription.CommonQuestionsFactory;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.flow.RxBillingFlow;

import javax.inject.Provider;

public final class SubscriptionActivityInjector {
  /**
   * The method names here and below do not match the fields they write, so match callers by
   * parameter type and go by the assignment.
   */
  public static void injectFeatureConfig(SubscriptionActivity activity, CommonQuestionsFactory commonQuestionsFactory) {
    activity.commonQuestionsFactory = commonQuestionsFactory;
  }

  public static void injectRouter(SubscriptionActivity activity, SubscriptionNavigator navigator) {
    activity.navigator = navigator;
  }

  public static void injectPresenter(SubscriptionActivity activity, PoliciesLinks policiesLinksContainer) {
    activity.policiesLinksContainer = policiesLinksContainer;
  }

  /**
   * Stores the RxBilling client in the field named rxBilling.
   */
  public static void injectResourceProvider(SubscriptionActivity activity, RxBilling rxBilling) {
    activity.rxBilling = rxBilling;
  }

  public static void injectErrorHandler(SubscriptionActivity activity, RxBillingFlow rxBillingFlow) {
    activity.rxBillingFlow = rxBillingFlow;
  }

  /**
   * Stores the Provider itself rather than a view model, so no SubscriptionViewModel exists until
   * the activity calls get() on it.
   */
  public static void injectViewModelProvider(SubscriptionActivity activity, Provider<SubscriptionViewModel> viewModelProvider) {
    activity.viewModelProvider = viewModelProvider;
  }
}
