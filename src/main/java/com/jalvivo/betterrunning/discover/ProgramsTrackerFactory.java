/*
 * Dagger factory for ProgramsTracker: get reads an Analytics from the provider on every call and
 * builds a new tracker, so nothing is cached here.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.analytics.Analytics;

public final class ProgramsTrackerFactory implements dagger.internal.Factory<ProgramsTracker> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  public ProgramsTrackerFactory(javax.inject.Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static ProgramsTrackerFactory create(javax.inject.Provider<Analytics> analyticsProvider) {
    return new ProgramsTrackerFactory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold an Analytics.
   */
  public static ProgramsTracker newInstance(Analytics analytics) {
    return new ProgramsTracker(analytics);
  }

  @Override
  public ProgramsTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
