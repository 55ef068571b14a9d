/*
 * Creates the objects behind the workout screens. Countdown, sound reminder and workout-completed
 * each get a navigator built with no inputs and a coordinator or presenter built around a
 * navigator passed in by the caller. The active run gets a RunningStore assembled from two use
 * cases, analytics, an initial-state holder and the WorkoutReducer singleton, plus a fresh
 * MutableLiveData for ActiveWorkoutEvent. The class has no fields, so every method returns a new
 * object per call and nothing is shared unless the caller reuses it.
 */
package com.jalvivo.betterrunning.di2;

import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.workout.active.store.RunningStore;
import com.jalvivo.betterrunning.workout.active.store.WorkoutActiveStore;
import com.jalvivo.betterrunning.workout.active.store.WorkoutReducer;
import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;
import com.jalvivo.betterrunning.program.overview.FinishWorkoutUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutEvent;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedCoordinator;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedCoordinatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletedNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownCoordinator;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownCoordinatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.countdown.CountdownNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderNavigator;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderNavigatorImpl;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderPresenter;
import com.jalvivo.betterrunning.presentation.sections.workout.sound.SoundReminderPresenterImpl;

public final class WorkoutModule {

  /**
   * The navigator is passed in rather than built here with provideCountdownRouter, so the
   * coordinator uses whichever navigator the caller resolved; a null one throws before
   * construction.
   */
  public final CountdownCoordinator provideCountdownPresenter(CountdownNavigator navigator) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(navigator, "navigator");
    return new CountdownCoordinatorImpl(navigator);
  }

  /**
   * Takes no inputs and returns a new CountdownNavigatorImpl on each call.
   */
  public final CountdownNavigator provideCountdownRouter() {
    return new CountdownNavigatorImpl();
  }

  /**
   * Created with no value set, so observers receive nothing until an event is set or posted; each
   * call produces a separate instance.
   */
  public final androidx.lifecycle.MutableLiveData<ActiveWorkoutEvent> provideWorkoutState() {
    return new androidx.lifecycle.MutableLiveData<>();
  }

  /**
   * Every call seeds the holder with RunningState.companion.getEmptyState(), so each store built from it
   * starts from the initial state.
   */
  public final InitialStateHolder<RunningState> provideInitialWorkoutState() {
    return new InitialStateHolder<>(RunningState.companion.getEmptyState());
  }

  /**
   * All four dependencies are null-checked in the order declared, so the first null throws before
   * the store is created.
   */
  public final RunningStore provideRunningStore(WorkoutDetailsUseCase getWorkoutDetailsUseCase, FinishWorkoutUseCase finishWorkoutUseCase, InitialStateHolder<RunningState> initialStateHolder, ActiveWorkoutAnalytics analytics) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(getWorkoutDetailsUseCase, "getWorkoutDetailsUseCase");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(finishWorkoutUseCase, "finishWorkoutUseCase");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(initialStateHolder, "initialStateHolder");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    // The constructor order differs from the parameter order, with analytics before
    // initialStateHolder, and the reducer is fixed to WorkoutReducer.INSTANCE instead of being
    // injected.
    return new WorkoutActiveStore(getWorkoutDetailsUseCase, finishWorkoutUseCase, analytics, initialStateHolder, WorkoutReducer.INSTANCE);
  }

  /**
   * Same pattern as the countdown pair: the presenter wraps a navigator supplied by the caller and
   * throws on null.
   */
  public final SoundReminderPresenter provideSoundPresenter(SoundReminderNavigator navigator) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(navigator, "navigator");
    return new SoundReminderPresenterImpl(navigator);
  }

  /**
   * Returns a new SoundReminderNavigatorImpl per call, with no inputs.
   */
  public final SoundReminderNavigator provideSoundRouter() {
    return new SoundReminderNavigatorImpl();
  }

  /**
   * Wraps the caller's WorkoutCompletedNavigator in a new WorkoutCompletedCoordinatorImpl after a
   * null check.
   */
  public final WorkoutCompletedCoordinator provideCompletedPresenter(WorkoutCompletedNavigator navigator) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(navigator, "navigator");
    return new WorkoutCompletedCoordinatorImpl(navigator);
  }

  /**
   * Returns a new WorkoutCompletedNavigatorImpl per call, with no inputs.
   */
  public final WorkoutCompletedNavigator provideCompletedRouter() {
    return new WorkoutCompletedNavigatorImpl();
  }

}
