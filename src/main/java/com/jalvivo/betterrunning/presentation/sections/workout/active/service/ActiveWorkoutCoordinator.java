/*
 * Bridges the running store to a notification listener, spoken cues and a repeating tick. start()
 * opens three subscriptions on the store's state stream. One starts or stops the timer and speech
 * as the status changes. One maps states to notification states for the attached listener. One
 * turns states into spoken phrases. The public workout methods only dispatch actions into the
 * store, and the states it emits in return flow back through those subscriptions. Nothing reacts
 * until start() is called, and release() shuts speech down and disposes every subscription.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.active.service;

import com.jalvivo.betterrunning.domain.schedulers.Schedulers;
import com.jalvivo.betterrunning.workout.timer.TimerSource;
import com.jalvivo.betterrunning.workout.action.ActionMapper;
import com.jalvivo.betterrunning.workout.action.SpeechFormatter;
import com.jalvivo.betterrunning.workout.action.WorkoutAction;
import com.jalvivo.betterrunning.workout.active.store.RunningAction;
import com.jalvivo.betterrunning.workout.active.store.RunningState;
import com.jalvivo.betterrunning.workout.active.store.RunningStore;
import com.jalvivo.betterrunning.workout.active.store.WorkoutStatus;
import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.presentation.sections.workout.active.service.mapping.RunningStateMapper;

import tts.SpeechActions;
import tts.SpeechController;
import tts.state.SpeechState;
import tts.state.TextToSpeechMode;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ActiveWorkoutCoordinator {
    /**
     * Receives notification states and may be null, in which case notification updates are
     * silently dropped; setDispatcher and clearDispatcher can swap it at any time.
     */
    private NotificationStateListener dispatcher;
    /**
     * Holds the three subscriptions from start() and the one-shot wait for speech completion;
     * release() clears them together.
     */
    private final CompositeDisposable disposables;
    private final RunningStore stateMachine;
    private final RunningStateMapper notifStateMapper;
    private final TimerSource timerService;
    private final ActionMapper ttsEventsMapper;
    private final SpeechController textToSpeech;
    private final SpeechFormatter ttsStringsMapper;
    /**
     * Holds at most one tick subscription, because startTimer clears it before adding. It is kept
     * apart from disposables so that pausing stops ticks without dropping the state subscriptions.
     */
    private CompositeDisposable timerDisposable;

    public ActiveWorkoutCoordinator(RunningStore stateMachine, TimerSource timerService, RunningStateMapper notifStateMapper,
                                    ActionMapper ttsEventsMapper, SpeechFormatter ttsStringsMapper, SpeechController textToSpeech) {
        this.stateMachine = stateMachine;
        this.timerService = timerService;
        this.notifStateMapper = notifStateMapper;
        this.ttsEventsMapper = ttsEventsMapper;
        this.ttsStringsMapper = ttsStringsMapper;
        this.textToSpeech = textToSpeech;
        this.disposables = new CompositeDisposable();
        this.timerDisposable = new CompositeDisposable();
    }

    /**
     * Runs on the main thread for every store state. Pause-like statuses cancel ticks first. After
     * that, PHASE_CHANGED or RESUMED_AFTER_PAUSE restart ticks, and the three PAUSED statuses stop
     * current speech. WORKOUT_FINISHED dispatches NextPhaseAction, then waits for speech to finish
     * before dispatching PreviousPhaseAction. QUIT_CONFIRMED only cancels ticks.
     */
    private final void handleStateChange(RunningState state) {
        if (isPauseState(state.getStatus())) {
            this.timerDisposable.clear();
        }

        // A resume or phase change replaces any pending timer, because startTimer
        // clears timerDisposable first.
        if (isResumeTransition(state) ||
                state.getStatus() == WorkoutStatus.PHASE_CHANGED) {
            startTimer();
        } else if (state.getStatus() == WorkoutStatus.PAUSED ||
                state.getStatus() == WorkoutStatus.PAUSED_FOR_INFO ||
                state.getStatus() == WorkoutStatus.PAUSED_TO_QUIT) {
            textToSpeech.stop();
        } else if (state.getStatus() == WorkoutStatus.WORKOUT_FINISHED) {
            stateMachine.dispatch(RunningAction.NextPhaseAction.instance);
            // Waits until the speech engine reports it finished speaking, then dispatches once
            disposables.add(textToSpeech.getState()
                    .observeOn(Schedulers.mainThread())
                    .filter(SpeechCompletedFilter.INSTANCE)
                    .take(1L)
                    .subscribe(new Consumer<SpeechState>() {
                        @Override
                        public final void accept(SpeechState speechState) {
                            // The filter already passes only FinishedSpeaking, so this check
                            // always holds here; take(1) ends the wait after the first such state.
                            if (speechState instanceof SpeechState.FinishedSpeaking) {
                                stateMachine.dispatch(RunningAction.PreviousPhaseAction.instance);
                            }
                        }
                    }, TtsFailureLogger.INSTANCE));
        }
    }

    /**
     * True for PHASE_CHANGED at phase position 0, or for RESUMED_AFTER_PAUSE. Because && binds
     * tighter than ||, the position test applies only to PHASE_CHANGED.
     */
    private boolean isResumeTransition(RunningState state) {
        return state.getStatus() == WorkoutStatus.PHASE_CHANGED && state.getCurrentPhasePosition() == 0 ||
                state.getStatus() == WorkoutStatus.RESUMED_AFTER_PAUSE;
    }

    /**
     * Statuses in which ticks must not continue: the three pause kinds, a confirmed quit and the
     * finished workout.
     */
    private boolean isPauseState(WorkoutStatus status) {
        return status == WorkoutStatus.PAUSED_FOR_INFO ||
                status == WorkoutStatus.PAUSED ||
                status == WorkoutStatus.PAUSED_TO_QUIT ||
                status == WorkoutStatus.QUIT_CONFIRMED ||
                status == WorkoutStatus.WORKOUT_FINISHED;
    }

    /**
     * Each tick emitted dispatches StopRunningAction into the store. Clearing first means a second
     * call replaces the old tick stream instead of doubling the dispatches, for example when the
     * phase changes while ticks are running.
     */
    private void startTimer() {
        timerDisposable.clear();
        timerDisposable.add(timerService.tick().subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long tick) {
                stateMachine.dispatch(RunningAction.StopRunningAction.instance);
            }
        }));
    }

    public final void setDispatcher(NotificationStateListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void clearDispatcher() {
        this.dispatcher = null;
    }

    /**
     * Starts speech, then subscribes three times to the store's state. Each call adds new
     * subscriptions, so calling start() twice doubles every reaction.
     */
    public final void start() {
        textToSpeech.start();
        disposables.add(stateMachine.getState()
                .observeOn(Schedulers.mainThread())
                .subscribe(new Consumer<RunningState>() {
                    @Override
                    public final void accept(RunningState it) {
                        handleStateChange(it);
                    }
                }));
        // Mapping and filtering run on the store's emitting thread; only delivery moves to the
        // main thread. distinctUntilChanged compares with equals, so two successive states that
        // map to equal notification states notify the listener once. An error ends this
        // subscription after it is logged.
        disposables.add(stateMachine.getState()
                .map(new Function<RunningState, NotificationState>() {
                    @Override
                    public final NotificationState apply(RunningState it) {
                        return notifStateMapper.map(it);
                    }
                })
                .filter(NotIdleStateFilter.INSTANCE)
                .distinctUntilChanged()
                .observeOn(Schedulers.mainThread())
                .subscribe(new Consumer<NotificationState>() {
                    @Override
                    public final void accept(NotificationState it) {
                        // Copies the field so that the null check and the call use the same
                        // reference, even if the listener is cleared in between.
                        NotificationStateListener dispatcher = ActiveWorkoutCoordinator.this.dispatcher;
                        if (dispatcher != null) {
                            dispatcher.onNotificationStateChanged(it);
                        }
                    }
                }, NotificationObservationErrorLogger.INSTANCE));
        // States whose action is ConfirmFinish are dropped before formatting. distinctUntilChanged
        // then suppresses a phrase equal to the one just emitted, so two successive states
        // formatted to the same text produce a single utterance.
        disposables.add(stateMachine.getState()
                .map(new Function<RunningState, WorkoutAction>() {
                    @Override
                    public final WorkoutAction apply(RunningState it) {
                        return ttsEventsMapper.toAction(it);
                    }
                })
                .filter(NonSpeechEventFilter.INSTANCE)
                .map(new Function<WorkoutAction, String>() {
                    @Override
                    public final String apply(WorkoutAction it) {
                        return ttsStringsMapper.toSpeech(it);
                    }
                })
                .distinctUntilChanged()
                .observeOn(Schedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        // mask 28 leaves the three null arguments to their defaults
                        SpeechActions.SpeakDefaults.speak(textToSpeech, it, TextToSpeechMode.Secondary.INSTANCE, null, null, null, it, 28, null);
                    }
                }, SpeechDataErrorLogger.INSTANCE));
    }

    /**
     * Only dispatches a load action built from the session's program name, workout id and source
     * screen. Any timer or speech reaction follows from the states the store emits in return.
     */
    public final void startWorkout(TrainingSessionInfo trainingSessionInfo) {
        stateMachine.dispatch(new RunningAction.LoadWorkoutDetailsAction(trainingSessionInfo.getProgramName(), trainingSessionInfo.getWorkoutId(), trainingSessionInfo.getWorkoutSourceScreen()));
    }

    public final void pauseWorkout() {
        stateMachine.dispatch(new RunningAction.PauseRunningAction(false, 1, null));
    }

    public final void resumeWorkout() {
        stateMachine.dispatch(RunningAction.FinishRunningAction.instance);
    }

    public final void skipPhase() {
        stateMachine.dispatch(RunningAction.ResumeRunningAction.instance);
    }

    /**
     * Shuts speech down, then disposes the ticks and all state subscriptions.
     * CompositeDisposable.clear, unlike dispose, leaves both containers able to accept new
     * subscriptions.
     */
    public final void release() {
        textToSpeech.shutdown();
        timerDisposable.clear();
        disposables.clear();
    }
}
