/*
 * Five entry points that SubscriptionAnalytics uses to pick event types and labels.
 */
package com.jalvivo.betterrunning.presentation.sections.subscription;

public enum SubscriptionSource {
  ONBOARDING,
  ONBOARDING_PUSHING,
  SETTINGS,
  CLOSED_WORKOUT,
  EXPIRED
}
