package com.jalvivo.betterrunning.discover;

import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;

public final class ProgramsViewModelFactory implements h.a.b<ProgramsViewModel> {
  private final l.a.a<ProgramsTracker> trackerProvider;

  private final l.a.a<ErrorTypeMapper> errorMapperProvider;

  private final l.a.a<TrainingSessionView> coordinatorProvider;

  private final l.a.a<ProgramListUseCase> getProgramsUseCaseProvider;

  private final l.a.a<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider;

  public ProgramsViewModelFactory(
      l.a.a<ProgramsTracker> trackerProvider,
      l.a.a<ErrorTypeMapper> errorMapperProvider,
      l.a.a<TrainingSessionView> coordinatorProvider,
      l.a.a<ProgramListUseCase> getProgramsUseCaseProvider,
      l.a.a<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.getProgramsUseCaseProvider = getProgramsUseCaseProvider;
    this.observeSubscriptionStateUseCaseProvider = observeSubscriptionStateUseCaseProvider;
  }

  public static ProgramsViewModelFactory create(
      l.a.a<ProgramsTracker> trackerProvider,
      l.a.a<ErrorTypeMapper> errorMapperProvider,
      l.a.a<TrainingSessionView> coordinatorProvider,
      l.a.a<ProgramListUseCase> getProgramsUseCaseProvider,
      l.a.a<DistinctSubscriptionStateUseCase> observeSubscriptionStateUseCaseProvider) {
    return new ProgramsViewModelFactory(trackerProvider, errorMapperProvider, coordinatorProvider, getProgramsUseCaseProvider, observeSubscriptionStateUseCaseProvider);
  }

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
    return newInstance(trackerProvider.get(), errorMapperProvider.get(), coordinatorProvider.get(), getProgramsUseCaseProvider.get(), observeSubscriptionStateUseCaseProvider.get());
  }
}
