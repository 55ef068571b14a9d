/*
 * Dagger factory that assembles a RunningStore through WorkoutModule.provideRunningStore, feeding
 * it a workout details use case, a finish workout use case, an InitialStateHolder of RunningState
 * and active workout analytics. It stores one provider per dependency and resolves them all inside
 * get(), so dependencies are fetched only when a store is requested, never at construction. A null
 * store from the module throws with the shown message instead of reaching the caller.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.workout.active.store.RunningStore;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics;
import com.jalvivo.betterrunning.program.overview.FinishWorkoutUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkoutPresenterProviderFactory implements Factory<RunningStore> {
  private final WorkoutModule module;

  private final Provider<WorkoutDetailsUseCase> workoutDetailsUseCaseProvider;

  private final Provider<FinishWorkoutUseCase> finishWorkoutUseCaseProvider;

  private final Provider<InitialStateHolder<RunningState>> initialStateHolderProvider;

  private final Provider<ActiveWorkoutAnalytics> analyticsProvider;

  public WorkoutPresenterProviderFactory(WorkoutModule module,
      Provider<WorkoutDetailsUseCase> workoutDetailsUseCaseProvider,
      Provider<FinishWorkoutUseCase> finishWorkoutUseCaseProvider,
      Provider<InitialStateHolder<RunningState>> initialStateHolderProvider,
      Provider<ActiveWorkoutAnalytics> analyticsProvider) {
    this.module = module;
    this.workoutDetailsUseCaseProvider = workoutDetailsUseCaseProvider;
    this.finishWorkoutUseCaseProvider = finishWorkoutUseCaseProvider;
    this.initialStateHolderProvider = initialStateHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RunningStore get() {
    // Arguments are evaluated left to right, so the four providers are queried in this order on
    // every call, each asked again rather than cached here.
    return provideWorkoutPresenter(module, workoutDetailsUseCaseProvider.get(), finishWorkoutUseCaseProvider.get(), initialStateHolderProvider.get(), analyticsProvider.get());
  }

  /**
   * Static builder equivalent to the constructor, taking the module and the four providers in the
   * same order.
   */
  public static WorkoutPresenterProviderFactory create(WorkoutModule module,
      Provider<WorkoutDetailsUseCase> workoutDetailsUseCaseProvider,
      Provider<FinishWorkoutUseCase> finishWorkoutUseCaseProvider,
      Provider<InitialStateHolder<RunningState>> initialStateHolderProvider,
      Provider<ActiveWorkoutAnalytics> analyticsProvider) {
    return new WorkoutPresenterProviderFactory(module, workoutDetailsUseCaseProvider, finishWorkoutUseCaseProvider, initialStateHolderProvider, analyticsProvider);
  }

  public static RunningStore provideWorkoutPresenter(WorkoutModule instance,
      WorkoutDetailsUseCase workoutDetailsUseCase, FinishWorkoutUseCase finishWorkoutUseCase,
      InitialStateHolder<RunningState> initialStateHolder, ActiveWorkoutAnalytics analytics) {
    // The argument order must match provideRunningStore's parameters; the four dependency types
    // all differ, so a swapped pair would not compile.
    RunningStore store = instance.provideRunningStore(workoutDetailsUseCase, finishWorkoutUseCase, initialStateHolder, analytics);
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
