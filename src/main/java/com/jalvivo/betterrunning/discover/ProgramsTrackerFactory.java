package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.analytics.Analytics;

public final class ProgramsTrackerFactory implements h.a.b<ProgramsTracker> {
  private final l.a.a<Analytics> analyticsProvider;

  public ProgramsTrackerFactory(l.a.a<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static ProgramsTrackerFactory create(l.a.a<Analytics> analyticsProvider) {
    return new ProgramsTrackerFactory(analyticsProvider);
  }

  public static ProgramsTracker newInstance(Analytics analytics) {
    return new ProgramsTracker(analytics);
  }

  @Override
  public ProgramsTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
