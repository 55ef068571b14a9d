/*
 * Connects the active workout screen to the running store in both directions. After
 * subscribeToStates, each store state is mapped to a screen state and pushed to the LiveData on
 * the main thread. A second stream watches the workout status and asks the presenter for a dialog
 * or screen when it changes. Button and lifecycle handlers go the other way, dispatching store
 * actions whose resulting states come back through those same streams. disposeSubscriptions or
 * onCleared ends both streams.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.screen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.animation.FloatFormatKt;
import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.presentation.sections.workout.completed.WorkoutCompletionData;
import com.jalvivo.betterrunning.time.TrainingTime;
import com.jalvivo.betterrunning.workout.active.store.RunningAction;
import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.workout.active.store.RunningStore;
import com.jalvivo.betterrunning.workout.active.store.WorkoutStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the running store's states for the active workout screen and turns its controls into
 * store actions. The control method names are the ones the activity calls; what each dispatches
 * follows the reducer, whose action names are scrambled the same way.
 */
public final class ActiveWorkoutViewModel extends ViewModel {

    /**
     * Source of all state and target of every dispatched action. The view model keeps no workout
     * state of its own.
     */
    private final RunningStore store;
    private final WorkoutStateMapper mapper;
    /**
     * Typed as the presenter. All navigation goes through it, including the music player, which
     * never touches the store.
     */
    private final ActiveWorkoutPresenter coordinator;
    /**
     * Holds only the latest mapped state. The screen reads it through getStateLiveData.
     */
    private final MutableLiveData<ActiveWorkoutState> stateLiveData = new MutableLiveData<>();
    /**
     * Holds both subscriptions so that one clear ends them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ActiveWorkoutViewModel(RunningStore store, WorkoutStateMapper mapper, ActiveWorkoutPresenter coordinator) {
        Intrinsics.checkParameterIsNotNull(store, "store");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        this.store = store;
        this.mapper = mapper;
        this.coordinator = coordinator;
    }

    /**
     * Returns the same presenter that the navigation stream calls.
     */
    public final ActiveWorkoutPresenter getCoordinator() {
        return this.coordinator;
    }

    /**
     * Exposed as read-only LiveData, so only this class sets values.
     */
    public final LiveData<ActiveWorkoutState> getStateLiveData() {
        return this.stateLiveData;
    }

    /**
     * Nothing reaches the LiveData or the presenter until this runs. Calling it twice without
     * clearing in between subscribes twice, so each status change would navigate twice.
     */
    public final void subscribeToStates() {
        disposables.add(store.getState()
                .map(new Function<RunningState, ActiveWorkoutState>() {
                    // map runs on the thread the store emits on, since observeOn comes after it.
                    // distinctUntilChanged then compares mapped states with equals, so a store
                    // change that maps to an equal screen state is not pushed again.
                    @Override
                    public final ActiveWorkoutState apply(RunningState it) {
                        return mapper.map(it);
                    }
                })
                .distinctUntilChanged()
                .observeOn(Schedulers.mainThread())
                .subscribe(new Consumer<ActiveWorkoutState>() {
                    @Override
                    public final void accept(ActiveWorkoutState it) {
                        // setValue is only allowed on the main thread, which the observeOn above
                        // ensures.
                        stateLiveData.setValue(it);
                    }
                }));
        // Navigation reacts to a change of status only, so a state that differs in another field
        // (such as the background flag) does not open a dialog or screen twice.
        disposables.add(store.getState()
                .distinctUntilChanged(new Function<RunningState, WorkoutStatus>() {
                    @Override
                    public final WorkoutStatus apply(RunningState it) {
                        // Statuses are compared with equals. Only a change of this key lets a
                        // state through.
                        return it.getStatus();
                    }
                })
                .observeOn(Schedulers.mainThread())
                .subscribe(new Consumer<RunningState>() {
                    @Override
                    public final void accept(RunningState it) {
                        // The first state a new subscription receives always passes the filter. A
                        // status already set when subscribing, such as PAUSED_TO_QUIT, therefore
                        // navigates at once.
                        navigate(it);
                    }
                }));
    }

    /**
     * Only four statuses lead anywhere; every other status falls to default and leaves navigation
     * as it is.
     */
    private void navigate(RunningState state) {
        switch (state.getStatus()) {
            case PAUSED_TO_QUIT:
                coordinator.showQuitDialog();
                break;
            case PAUSED_FOR_INFO:
                // The title and description come from the current phase of the same state that
                // carried the status.
                coordinator.showDescription(state.getCurrentPhase().getTitle(), state.getCurrentPhase().getDescription());
                break;
            case QUIT_CONFIRMED:
                // Ends the screen without the completed screen, unlike FINISH_CONFIRMED.
                coordinator.close();
                break;
            // The program name and title come from the workout details. The total time goes
            // through TrainingTime's minute rounding, and calories go through formatDecimals with
            // one decimal place.
            case FINISH_CONFIRMED:
                // Built like the completed notification's data, so both open the same screen.
                coordinator.openWorkoutCompleted(new WorkoutCompletionData(state.getWorkoutDetails().getProgramName(),
                        state.getWorkoutDetails().getWorkout().getTitle(),
                        TrainingTime.converter.toMinutesRounded(state.getTimeSpentTotal(), true),
                        FloatFormatKt.formatDecimals(state.getCaloriesSpent(), 1), state.getWorkoutSourceScreen()));
                break;
            default:
                break;
        }
    }

    public final void disposeSubscriptions() {
        // clear rather than dispose keeps the container usable, so subscribeToStates can run again
        // later.
        disposables.clear();
    }

    /**
     * Dismissing the description or the quit dialog resumes the workout; confirming the quit ends
     * it.
     */
    public final void onDialogEvent(ActiveWorkoutEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Only ShowQuitDialogEvent is told apart. Every other event type dispatches the same
        // action, whatever its subclass.
        if (event instanceof ActiveWorkoutEvent.ShowQuitDialogEvent) {
            store.dispatch(RunningAction.BackgroundRunningAction.instance);
        } else {
            store.dispatch(RunningAction.FinishRunningAction.instance);
        }
    }

    /** Pause button. */
    public final void onPauseRequested() {
        // The false flag is the only difference from the action onInfoRequested sends.
        store.dispatch(new RunningAction.PauseRunningAction(false));
    }

    /** Continue button: resumes. */
    public final void onContinueRequested() {
        store.dispatch(RunningAction.FinishRunningAction.instance);
    }

    /** Skip and finish buttons: skips the current phase. */
    public final void onSkipRequested() {
        store.dispatch(RunningAction.ResumeRunningAction.instance);
    }

    /** Quit button: asks for the quit dialog. */
    public final void onQuitRequested() {
        // Same action as onBackRequested, so back and the quit button behave the same.
        store.dispatch(RunningAction.ExitRunningAction.instance);
    }

    /** Info icon: pauses and shows the phase description. */
    public final void onInfoRequested() {
        // Same action type as onPauseRequested, with the flag set to true.
        store.dispatch(new RunningAction.PauseRunningAction(true));
    }

    public final void onMusicRequested() {
        // The only control that skips the store. The workout status does not change and no state
        // is emitted for it.
        coordinator.openMusicPlayer();
    }

    /** The phase list was opened. */
    public final void onPhaseListOpened() {
        store.dispatch(RunningAction.CompleteRunningAction.instance);
    }

    /** Back with the phase list closed: asks for the quit dialog. */
    public final void onBackRequested() {
        // Dispatches the same action as onQuitRequested.
        store.dispatch(RunningAction.ExitRunningAction.instance);
    }

    /** The screen went to the background. */
    public final void onMovedToBackground() {
        store.dispatch(RunningAction.ToggleBackgroundAction.instance);
    }

    /** The screen is back in the foreground; confirms a finish that happened meanwhile. */
    public final void onMovedToForeground() {
        store.dispatch(RunningAction.SkipPhaseAction.instance);
    }

    @Override
    protected void onCleared() {
        // Ends both streams when the view model is discarded, even if disposeSubscriptions was
        // never called.
        disposables.clear();
    }
}
