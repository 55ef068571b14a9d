/*
 * Supplies OnboardingReducer instances for dependency injection and keeps the provider of the
 * DistanceGoalEstimator. Each get() call asks that provider for an estimator and builds a new
 * reducer around it. The static create and newInstance helpers build the factory, or a reducer
 * directly, with newInstance skipping providers entirely.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.distance.DistanceGoalEstimator;

public final class OnboardingReducer_Factory implements dagger.internal.Factory<OnboardingReducer> {
    private final javax.inject.Provider<DistanceGoalEstimator> distanceGoalCalculatorProvider;

    public OnboardingReducer_Factory(javax.inject.Provider<DistanceGoalEstimator> distanceGoalCalculatorProvider) {
        super();
        this.distanceGoalCalculatorProvider = distanceGoalCalculatorProvider;
    }

    public static OnboardingReducer_Factory create(javax.inject.Provider<DistanceGoalEstimator> distanceGoalCalculatorProvider) {
        return new OnboardingReducer_Factory(distanceGoalCalculatorProvider);
    }

    public static OnboardingReducer newInstance(DistanceGoalEstimator distanceGoalCalculator) {
        return new OnboardingReducer(distanceGoalCalculator);
    }

    @Override
    public OnboardingReducer get() {
        return OnboardingReducer_Factory.newInstance(this.distanceGoalCalculatorProvider.get());
    }
}
