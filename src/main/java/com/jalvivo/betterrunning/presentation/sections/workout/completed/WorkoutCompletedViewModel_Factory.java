/*
 * Dependency injection factory for the completed screen's view model. It holds one provider per
 * constructor argument. get asks each provider for an instance and passes the three values, in
 * constructor order, to newInstance, so every get call builds a new view model. create is the
 * static entry point that builds the factory itself.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import com.jalvivo.betterrunning.feedback.usecase.FeedbackActionUseCase;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutCompletedViewModel_Factory implements Factory<WorkoutCompletedViewModel> {
  private final Provider<ActiveWorkoutAnalytics> analyticsProvider;

  private final Provider<WorkoutCompletedCoordinator> coordinatorProvider;

  private final Provider<FeedbackActionUseCase> checkFeedbackUseCaseProvider;

  public WorkoutCompletedViewModel_Factory(Provider<ActiveWorkoutAnalytics> analyticsProvider, Provider<WorkoutCompletedCoordinator> coordinatorProvider, Provider<FeedbackActionUseCase> checkFeedbackUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.checkFeedbackUseCaseProvider = checkFeedbackUseCaseProvider;
  }

  @Override
  public WorkoutCompletedViewModel get() {
    // Arguments are fetched in constructor order: analytics, then coordinator, then the feedback
    // use case.
    return newInstance(analyticsProvider.get(), coordinatorProvider.get(), checkFeedbackUseCaseProvider.get());
  }

  public static WorkoutCompletedViewModel_Factory create(Provider<ActiveWorkoutAnalytics> analyticsProvider, Provider<WorkoutCompletedCoordinator> coordinatorProvider, Provider<FeedbackActionUseCase> checkFeedbackUseCaseProvider) {
    return new WorkoutCompletedViewModel_Factory(analyticsProvider, coordinatorProvider, checkFeedbackUseCaseProvider);
  }

  public static WorkoutCompletedViewModel newInstance(ActiveWorkoutAnalytics analytics, WorkoutCompletedCoordinator coordinator, FeedbackActionUseCase checkFeedbackUseCase) {
    return new WorkoutCompletedViewModel(analytics, coordinator, checkFeedbackUseCase);
  }
}
