/*
 * Dagger factory that builds ProgramsViewModel from five providers. The constructor and create
 * only store the providers, and nothing is resolved until get. get pulls one value from each
 * provider in constructor order and passes them to newInstance, so every call yields a new view
 * model built from whatever the providers return at that moment.
 */
package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;

public final class ProgramsViewModelFactory implements dagger.internal.Factory<ProgramsViewModel> {
  /**
   * Providers are stored instead of their values, so each dependency is resolved again on every
   * get call.
   */
  private final javax.inject.Provider<ProgramsTracker> trackerProvider;

  private final javax.inject.Provider<ErrorTypeMapper> errorMapperProvider;

  private final javax.inject.Provider<TrainingSessionView> coordinatorProvider;

  private final javax.inject.Provider<ProgramListUseCase> getProgramsUseCaseProvider;

  private final javax.inject.Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider;

  public ProgramsViewModelFactory(
      javax.inject.Provider<ProgramsTracker> trackerProvider,
      javax.inject.Provider<ErrorTypeMapper> errorMapperProvider,
      javax.inject.Provider<TrainingSessionView> coordinatorProvider,
      javax.inject.Provider<ProgramListUseCase> getProgramsUseCaseProvider,
      javax.inject.Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.getProgramsUseCaseProvider = getProgramsUseCaseProvider;
    this.observeSubscriptionStateUseCaseProvider = observeSubscriptionStateUseCaseProvider;
  }

  public static ProgramsViewModelFactory create(
      javax.inject.Provider<ProgramsTracker> trackerProvider,
      javax.inject.Provider<ErrorTypeMapper> errorMapperProvider,
      javax.inject.Provider<TrainingSessionView> coordinatorProvider,
      javax.inject.Provider<ProgramListUseCase> getProgramsUseCaseProvider,
      javax.inject.Provider<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider) {
    // Static entry point that only wraps the constructor, with the providers in the same order.
    return new ProgramsViewModelFactory(trackerProvider, errorMapperProvider, coordinatorProvider, getProgramsUseCaseProvider, observeSubscriptionStateUseCaseProvider);
  }

  /**
   * Builds from already-resolved dependencies; argument order must match ProgramsViewModel's
   * constructor: tracker, error mapper, coordinator, program list use case, subscription state use
   * case.
   */
  public static ProgramsViewModel newInstance(
      ProgramsTracker tracker,
      ErrorTypeMapper errorMapper,
      TrainingSessionView coordinator,
      ProgramListUseCase getProgramsUseCase,
      DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase) {
    return new ProgramsViewModel(tracker, errorMapper, coordinator, getProgramsUseCase, observeSubscriptionStateUseCase);
  }

  @Override
  public ProgramsViewModel get() {
    // Each provider is read once per call, so whether instances are shared between view models
    // depends only on how the providers are scoped.
    return newInstance(trackerProvider.get(), errorMapperProvider.get(), coordinatorProvider.get(), getProgramsUseCaseProvider.get(), observeSubscriptionStateUseCaseProvider.get());
  }
}
