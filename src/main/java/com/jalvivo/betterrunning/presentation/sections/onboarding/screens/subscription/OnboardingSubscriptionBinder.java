/*
 * Static setters inject the billing client, the billing flow and the policy links into an
 * OnboardingSubscriptionFragment by assigning its fields directly. No setter checks or copies its
 * argument.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding.screens.subscription;

import com.jalvivo.betterrunning.animation.PoliciesLinks;

public final class OnboardingSubscriptionBinder {
   public static void setBillingStore(OnboardingSubscriptionFragment fragment, com.jalvivo.rxbilling.client.RxBilling billing) {
      fragment.rxBilling = billing;
   }

   public static void setPaymentPresenter(OnboardingSubscriptionFragment fragment, com.jalvivo.rxbilling.flow.RxBillingFlow billingFlow) {
      fragment.rxBillingFlow = billingFlow;
   }

   public static void setViewState(OnboardingSubscriptionFragment fragment, PoliciesLinks policiesLinks) {
      fragment.policiesLinksContainer = policiesLinks;
   }
}
