package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.presentation.gdpr.lifecycle.TermsObserver;
import com.jalvivo.betterrunning.presentation.gdpr.lifecycle.TermsObserverImpl;

/**
 * Builds a TermsObserver as a new TermsObserverImpl over the given UserRepository and
 * AnalyticsToggle. The module has no fields, so each call creates an independent observer.
 */
public final class TermsObserverModule {

  public final TermsObserver provideTermsObserver(UserRepository userRepository,
      AnalyticsToggle analyticsController) {
    // Both checks run before construction, so a null repository or toggle throws without building
    // an observer.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(analyticsController, "analyticsController");
    return new TermsObserverImpl(userRepository, analyticsController);
  }

}
