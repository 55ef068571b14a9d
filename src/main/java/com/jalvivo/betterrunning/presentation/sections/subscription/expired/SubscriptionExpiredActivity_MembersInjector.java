/*
 * Static setters that fill SubscriptionExpiredActivity's five injected fields by direct
 * assignment. Nothing is checked here; a missing value shows up later, when the activity reads the
 * field and throws UninitializedPropertyAccessException.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription.expired;

import com.jalvivo.betterrunning.animation.PoliciesLinks;
import com.jalvivo.betterrunning.presentation.sections.subscription.SubscriptionViewModel;
import com.jalvivo.betterrunning.presentation.sections.subscription.navigation.SubscriptionNavigator;

import javax.inject.Provider;

public final class SubscriptionExpiredActivity_MembersInjector {
  public static void injectNavigator(SubscriptionExpiredActivity instance,
      SubscriptionNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPoliciesLinksContainer(SubscriptionExpiredActivity instance,
      PoliciesLinks policiesLinksContainer) {
    instance.policiesLinksContainer = policiesLinksContainer;
  }

  public static void injectRxBilling(SubscriptionExpiredActivity instance,
      com.jalvivo.rxbilling.client.RxBilling rxBilling) {
    instance.rxBilling = rxBilling;
  }

  public static void injectRxBillingFlow(SubscriptionExpiredActivity instance,
      com.jalvivo.rxbilling.flow.RxBillingFlow rxBillingFlow) {
    instance.rxBillingFlow = rxBillingFlow;
  }

  public static void injectViewModelProvider(SubscriptionExpiredActivity instance,
      Provider<SubscriptionViewModel> viewModelProvider) {
    // The provider is stored as is. The activity asks it for a model only when ViewModelLoader
    // runs, and only if no retained view model exists.
    instance.viewModelProvider = viewModelProvider;
  }
}
