/*
 * Holds the discover screen state and handles workout taps. loadPrograms runs the program list use
 * case and publishes Loading, then Content or Error, to one LiveData; start logs the screen view
 * and reloads on every later subscription change. startWorkout sends the tap to the coordinator,
 * which opens either the workout or the subscription screen, and remembers a locked workout so
 * restorePendingSession can open it afterwards. Every subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
package com.jalvivo.betterrunning.discover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.presentation.base.error.ErrorType;
import com.jalvivo.betterrunning.presentation.base.error.ErrorTypeMapper;
import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import com.jalvivo.betterrunning.subscription.usecase.DistinctSubscriptionStateUseCase;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.program.overview.ProgramListUseCase;
import com.jalvivo.betterrunning.workout.model.ProgramSummary;
import com.jalvivo.betterrunning.workout.model.WorkoutItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsViewModel extends ViewModel {

    private final ErrorTypeMapper errorMapper;
    /**
     * Written with setValue from the Rx callbacks in loadPrograms, and LiveData.setValue requires
     * the main thread, so the use case must deliver those callbacks there.
     */
    private final MutableLiveData<ProgramsState> state;
    /**
     * Holds both the load observers and the subscription-state stream, so one dispose call stops
     * all of them.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private final ProgramsTracker analytics;
    private TrainingSessionView coordinator;
    private final ProgramListUseCase getProgramsUseCase;
    private final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase;
    /**
     * Program name and workout from the last locked tap; null when nothing is waiting.
     */
    private kotlin.Pair<String, WorkoutItem> pendingWorkout;

    public ProgramsViewModel(ProgramsTracker analytics,
                             ErrorTypeMapper errorMapper,
                             TrainingSessionView coordinator,
                             ProgramListUseCase getProgramsUseCase,
                             DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(errorMapper, "errorMapper");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        Intrinsics.checkParameterIsNotNull(getProgramsUseCase, "getProgramsUseCase");
        Intrinsics.checkParameterIsNotNull(observeSubscriptionStateUseCase, "observeSubscriptionStateUseCase");

        this.analytics = analytics;
        this.errorMapper = errorMapper;
        this.coordinator = coordinator;
        this.getProgramsUseCase = getProgramsUseCase;
        this.observeSubscriptionStateUseCase = observeSubscriptionStateUseCase;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.state = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // Disposing first stops pending loads and the subscription stream, so no callback writes
        // state after the ViewModel is cleared.
        disposables.dispose();
        super.onCleared();
    }

    public final TrainingSessionView getCoordinator() {
        return this.coordinator;
    }

    public final LiveData<ProgramsState> getState() {
        return this.state;
    }

    /**
     * Loads the programs and publishes the resulting state.
     */
    public final void loadPrograms() {
        // Loading is published on subscribe, before the use case emits anything.
        io.reactivex.Single<List<ProgramSummary>> single = getProgramsUseCase.prepareSingle().doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public void accept(io.reactivex.disposables.Disposable disposable) {
                state.setValue(ProgramsState.LoadingState.INSTANCE);
            }
        }).doOnSuccess(new io.reactivex.functions.Consumer<List<ProgramSummary>>() {
            @Override
            public void accept(List<ProgramSummary> list) {
                // An empty list is reported as an error mapped from a new Throwable, so a Content
                // state always holds at least one program.
                if (list.isEmpty()) {
                    MutableLiveData<ProgramsState> liveState = state;
                    ErrorType type = errorMapper.mapToErrorType(new Throwable("Programs are empty!"));
                    liveState.setValue(new ProgramsState.Error(type));
                } else {
                    MutableLiveData<ProgramsState> liveState = state;
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    liveState.setValue(new ProgramsState.Content(list));
                }
            }
        }).doOnError(new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable it) {
                MutableLiveData<ProgramsState> liveState = state;
                ErrorType type = errorMapper.mapToErrorType(it);
                liveState.setValue(new ProgramsState.Error(type));
            }
        });
        // Subscribing starts the load, and the observer is added to disposables so onCleared can
        // cancel it; each call adds one more observer.
        SilentSingleObserver<List<ProgramSummary>> observer = new SilentSingleObserver<>();
        single.subscribeWith(observer);
        disposables.add((io.reactivex.disposables.Disposable) observer);
    }

    public final void start() {
        analytics.trackScreen();

        // Reload the programs on every subscription state change after the first emission.
        disposables.add(observeSubscriptionStateUseCase.getObservable().skip(1).subscribe(new io.reactivex.functions.Consumer<PurchaseState>() {
            @Override
            public void accept(PurchaseState purchaseState) {
                loadPrograms();
            }
        }));
    }

    /**
     * Opens the locked workout that was remembered when the subscription screen was shown.
     */
    public final void restorePendingSession() {
        // Does nothing when no locked workout was remembered; otherwise opens it with
        // requiresSubscription false and clears it, so it opens at most once.
        if (pendingWorkout != null) {
            TrainingSessionInfo info = new TrainingSessionInfo(pendingWorkout.getFirst(), pendingWorkout.getSecond().getId(), pendingWorkout.getSecond().getTitle(), 2);
            this.coordinator.showSession(info, false);
            this.pendingWorkout = null;
        }
    }

    public final void startWorkout(WorkoutItem workout, String programName) {
        Intrinsics.checkParameterIsNotNull(workout, "workout");
        Intrinsics.checkParameterIsNotNull(programName, "programName");
        // The same info is built for locked and unlocked workouts; only the flag decides what the
        // coordinator shows.
        TrainingSessionInfo info = new TrainingSessionInfo(programName, workout.getId(), workout.getTitle(), 2);
        coordinator.showSession(info, workout.isLocked());
        // Only a locked tap is remembered; an unlocked tap leaves any earlier pending workout in
        // place.
        if (workout.isLocked()) {
            pendingWorkout = new kotlin.Pair<>(programName, workout);
        }
        // The tap is tracked whether or not the workout is locked.
        analytics.trackWorkoutStarted(programName, workout.getTitle());
    }
}
