package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.analytics.tracker.AnalyticsToggle;
import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.presentation.gdpr.lifecycle.TermsObserver;

/**
 * Static helper that builds a TermsObserver through TermsObserverModule from a UserRepository and
 * an AnalyticsToggle and null-checks the result. The class is abstract with no get, so only the
 * static method is usable.
 */
public abstract class TermsObserverFactory implements dagger.internal.Factory<TermsObserver> {
  public static TermsObserver provideTermsObserver(TermsObserverModule instance,
      UserRepository userRepository, AnalyticsToggle analyticsController) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideTermsObserver(userRepository, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
