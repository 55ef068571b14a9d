/*
 * Holds the active-workout screen state as a redux-style store. dispatch pushes actions into a
 * PublishSubject, reduxStore runs them through nine effects and the reducer, and getState exposes
 * the resulting states. Only the details effect feeds a new action back: it turns a loaded
 * WorkoutDetails into a StartRunningAction. Every other effect only records analytics or saves
 * progress and then maps its action to an empty stream. Effects read the current state through the
 * Function0 provider, and actions dispatched while the state stream has no subscriber are lost.
 */
package com.jalvivo.betterrunning.workout.active.store;

import com.jalvivo.betterrunning.domain.usecase.SilentCompletableObserver;
import com.jalvivo.betterrunning.program.overview.FinishWorkoutUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;
import com.jalvivo.betterrunning.workout.model.GetWorkoutDetailsRequest;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics;
import com.jalvivo.betterrunning.ui.base.state.InitialStateHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutActiveStore implements RunningStore {

    /**
     * setRequest is called on this single instance for every load, so the request it holds is
     * shared across all LoadWorkoutDetailsAction handling.
     */
    private final WorkoutDetailsUseCase workoutDetailsUseCase;
    private final FinishWorkoutUseCase finishWorkoutUseCase;
    private final ActiveWorkoutAnalytics analytics;

    /**
     * PublishSubject passes each action only to current subscribers, so a new subscriber to the
     * state stream does not receive an action that was already dispatched.
     */
    private final PublishSubject<RunningAction> actionSubject = PublishSubject.create();
    /**
     * Each effect gets the whole action stream and a provider of the current state, and returns
     * the actions to feed back into the store. These fields only keep references; the list passed
     * to reduxStore is what wires the effects in.
     */
    private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> loadDetailsEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> startWorkoutEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> phaseListOpenedEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> pauseWorkoutEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> resumeWorkoutEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> confirmQuitEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> skipPhaseEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> saveProgressEffect;
	private final Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>> quitEffect;

    /**
     * Built once in the constructor. distinctUntilChanged suppresses a state equal to the one just
     * emitted, so two equal states in a row reach subscribers once. share lets all subscribers use
     * one upstream subscription, so each action runs through the effects and reducer once, however
     * many observers there are.
     */
    private final Observable<RunningState> stateStream;

    /**
     * Builds every effect and the state stream exactly once. The use cases, analytics and reducer
     * are captured for the store's lifetime, and the initial state is read from the holder only
     * here.
     */
    public WorkoutActiveStore(
            WorkoutDetailsUseCase getWorkoutDetailsUseCase,
			FinishWorkoutUseCase finishWorkoutUseCase,
			ActiveWorkoutAnalytics analytics,
            InitialStateHolder<RunningState> initialStateHolder,
            Function2<RunningState, RunningAction, RunningState> reducer) {
    	Intrinsics.checkParameterIsNotNull(getWorkoutDetailsUseCase, "getWorkoutDetailsUseCase");
		Intrinsics.checkParameterIsNotNull(finishWorkoutUseCase, "finishWorkoutUseCase");
    	Intrinsics.checkParameterIsNotNull(initialStateHolder, "initialStateHolder");
        Intrinsics.checkParameterIsNotNull(reducer, "reducer");

        this.workoutDetailsUseCase = getWorkoutDetailsUseCase;
        this.finishWorkoutUseCase = finishWorkoutUseCase;
		this.analytics = analytics;

		// Emits one StartRunningAction per successful load. flatMap keeps an earlier load running
		// when another LoadWorkoutDetailsAction arrives, and an error from the single ends this
		// effect's stream.
		loadDetailsEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> stateProvider) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				// The state provider goes unused here; the request is built entirely from the
				// action's workout id and program name.
				Intrinsics.checkParameterIsNotNull(stateProvider, "<anonymous parameter 1>");

				return actions
					.ofType(RunningAction.LoadWorkoutDetailsAction.class)
					.flatMap(new Function<RunningAction.LoadWorkoutDetailsAction, Observable<? extends RunningAction>>() {
						@Override
						public Observable<? extends RunningAction> apply(RunningAction.LoadWorkoutDetailsAction action) {
							Intrinsics.checkParameterIsNotNull(action, "action");

							// The request is set on the shared use case right before
							// prepareSingle, both inside the same apply call, so each load is
							// prepared straight after its own request is stored.
							workoutDetailsUseCase.setRequest(new GetWorkoutDetailsRequest(action.getWorkoutId(), action.getProgramName()));
							return workoutDetailsUseCase
									.prepareSingle()
									.flatMapObservable(WorkoutDetailsToLoaded.INSTANCE);
						}
					});
			}
		};

		// Reports the screen view once per StartRunningAction, taking program name and workout
		// title from the action's own details rather than from the state provider, then emits
		// nothing.
		startWorkoutEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> stateProvider) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(stateProvider, "<anonymous parameter 1>");

				return actions
					.ofType(RunningAction.StartRunningAction.class)
					.doOnNext(new Consumer<RunningAction.StartRunningAction>() {
						@Override
						public final void accept(RunningAction.StartRunningAction action) {
							analytics.trackScreenViewed(action.getWorkoutDetails().getProgramName(), action.getWorkoutDetails().getWorkout().getTitle());
						}
					})
					.flatMap(EmptyAfterLoadEffect.INSTANCE);
			}
		};

		// The field names follow what the reducer does with each action, not the action class
		// names; go by the ofType class when editing.
		phaseListOpenedEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				// On each CompleteRunningAction, reports progress viewed with the program name and
				// title read through the state provider, then emits nothing via
				// EmptyAfterSkipEffect.
				return actions
						.ofType(RunningAction.CompleteRunningAction.class)
						.doOnNext(new Consumer<RunningAction.CompleteRunningAction>() {
							@Override
							public final void accept(RunningAction.CompleteRunningAction action) {
								analytics.trackProgressViewed(state.invoke().getWorkoutDetails().getProgramName(), state.invoke().getWorkoutDetails().getWorkout().getTitle());
							}
						})
						.flatMap(EmptyAfterSkipEffect.INSTANCE);
			}
		};

		// Records analytics for each PauseRunningAction and emits nothing. Each state.invoke()
		// call below reads the state anew, so the reported values come from separate reads.
		pauseWorkoutEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				return actions
						.ofType(RunningAction.PauseRunningAction.class)
						.doOnNext(new Consumer<RunningAction.PauseRunningAction>() {
							@Override
							public final void accept(RunningAction.PauseRunningAction action) {
								// getWithInfo picks the call. True reports an info tap with the
								// current phase title and no time, and false reports a pause tap
								// that also passes the total time spent.
								if (action.getWithInfo()) {
									analytics.trackExerciseInfoTapped(state.invoke().getWorkoutDetails().getProgramName(), state.invoke().getWorkoutDetails().getWorkout().getTitle(), state.invoke().getCurrentPhase().getTitle());
								} else {
									analytics.trackPauseTapped(state.invoke().getWorkoutDetails().getProgramName(), state.invoke().getWorkoutDetails().getWorkout().getTitle(), state.invoke().getCurrentPhase().getTitle(), state.invoke().getTimeSpentTotal());
								}
							}
						})
						.flatMap(EmptyAfterFinishEffect.INSTANCE);
			}
		};

		// Reports a continue tap for each FinishRunningAction with program name, workout title,
		// phase title and total time, then emits nothing through EmptyAfterResumeEffect.
		resumeWorkoutEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				return actions
						.ofType(RunningAction.FinishRunningAction.class)
						.doOnNext(new Consumer<RunningAction.FinishRunningAction>() {
							@Override
							public final void accept(RunningAction.FinishRunningAction action) {
								analytics.trackContinueTapped(state.invoke().getWorkoutDetails().getProgramName(), state.invoke().getWorkoutDetails().getWorkout().getTitle(), state.invoke().getCurrentPhase().getTitle(), state.invoke().getTimeSpentTotal());
							}
						})
						.flatMap(EmptyAfterResumeEffect.INSTANCE);
			}
		};

		// Reports a finish tap for each BackgroundRunningAction with the same four values as the
		// continue tap, then emits nothing through EmptyAfterStartEffect.
		confirmQuitEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				return actions
						.ofType(RunningAction.BackgroundRunningAction.class)
						.doOnNext(new Consumer<RunningAction.BackgroundRunningAction>() {
							@Override
							public final void accept(RunningAction.BackgroundRunningAction action) {
								analytics.trackFinishTapped(state.invoke().getWorkoutDetails().getProgramName(), state.invoke().getWorkoutDetails().getWorkout().getTitle(), state.invoke().getCurrentPhase().getTitle(), state.invoke().getTimeSpentTotal());
							}
						})
						.flatMap(EmptyAfterStartEffect.INSTANCE);
			}
		};

		skipPhaseEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				return actions
						.ofType(RunningAction.ResumeRunningAction.class)
						.doOnNext(new Consumer<RunningAction.ResumeRunningAction>() {
							@Override
							public final void accept(RunningAction.ResumeRunningAction action) {
								// The state is read once into currentState, so every value
								// reported for this skip comes from one snapshot, unlike the
								// repeated state.invoke() calls in the other effects.
								final RunningState currentState = state.invoke();
								// On the last phase the current phase title is reported; otherwise
								// findPreviousPhase supplies the title.
								if (currentState.isLastPhase()) {
									String nextPhase = currentState.getCurrentPhase().getTitle();
									analytics.trackPhaseSkipped(currentState.getWorkoutDetails().getProgramName(), currentState.getWorkoutDetails().getWorkout().getTitle(), nextPhase, currentState.getTimeSpentTotal());
								} else {
									analytics.trackPhaseSkipped(currentState.getWorkoutDetails().getProgramName(), currentState.getWorkoutDetails().getWorkout().getTitle(), currentState.findPreviousPhase().getTitle(), currentState.getTimeSpentTotal());
								}
							}
						})
						.flatMap(EmptyAfterLapEffect.INSTANCE);
			}
		};

		// On each NextPhaseAction, builds a FinishWorkoutRequest from the workout id and program
		// id in the current state and runs the finish use case from inside doOnNext.
		saveProgressEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				return actions
						.ofType(RunningAction.NextPhaseAction.class)
						.doOnNext(new Consumer<RunningAction.NextPhaseAction>() {
							@Override
							public final void accept(RunningAction.NextPhaseAction action) {
								finishWorkoutUseCase.setFinishWorkoutRequest(new FinishWorkoutRequest(state.invoke().getWorkoutDetails().getWorkout().getId(), state.invoke().getWorkoutDetails().getWorkout().getProgramId()));
								// The outcome goes to a SilentCompletableObserver, not to the
								// action stream. The following switchMap maps to an empty stream,
								// so this effect never feeds an action back.
								finishWorkoutUseCase.execute(new SilentCompletableObserver());
							}
						})
						.switchMap(EmptyAfterTimerEffect.INSTANCE);
			}
		};

		// Reports a quit tap for each ShowSummaryAction with only program name and workout title,
		// then emits nothing through EmptyAfterPauseEffect.
		quitEffect = new Function2<Observable<RunningAction>, Function0<RunningState>, Observable<? extends RunningAction>>() {
			@Override
			public Observable<RunningAction> invoke(Observable<RunningAction> actions, Function0<RunningState> state) {
				Intrinsics.checkParameterIsNotNull(actions, "actions");
				Intrinsics.checkParameterIsNotNull(state, "state");

				return actions
						.ofType(RunningAction.ShowSummaryAction.class)
						.doOnNext(new Consumer<RunningAction.ShowSummaryAction>() {
							@Override
							public final void accept(RunningAction.ShowSummaryAction action) {
								analytics.trackQuitTapped(state.invoke().getWorkoutDetails().getProgramName(), state.invoke().getWorkoutDetails().getWorkout().getTitle());
							}
						})
						.switchMap(EmptyAfterPauseEffect.INSTANCE);
			}
		};

        // Runs the actions through the effects and the reducer into one shared state stream
        Observable<RunningState> stateObservable = com.freeletics.rxredux.ObservableReduxStoreKt.reduxStore(
		        actionSubject,
                initialStateHolder.getInitialState(),
                kotlin.collections.CollectionsKt.listOf(new Function2[]{
                        loadDetailsEffect,
                        startWorkoutEffect,
					    pauseWorkoutEffect,
                        phaseListOpenedEffect,
					    skipPhaseEffect,
                        resumeWorkoutEffect,
					    confirmQuitEffect,
                        saveProgressEffect,
                        quitEffect
                }),
                reducer)
                .distinctUntilChanged()
                .share();

        // Throws if the chain yielded null, before the field is assigned.
        Intrinsics.checkExpressionValueIsNotNull(stateObservable, "actions\n            .red\u2026ed()\n            .share()");
        stateStream = stateObservable;
    }

    /**
     * Adapts the shared state stream to a Flowable. BUFFER keeps every state for a slow subscriber
     * in an unbounded buffer instead of dropping any. share lets subscribers of one returned
     * Flowable use one subscription; each call wraps stateStream again, while stateStream's own
     * share keeps a single upstream run.
     */
    @Override
    public Flowable<RunningState> getState() {
        return stateStream
                .toFlowable(BackpressureStrategy.BUFFER)
                .share();
    }

    /**
     * Pushes the action straight into the subject, and it is dropped if the state stream has no
     * subscriber. Calls must not overlap across threads, since PublishSubject does not serialize
     * onNext.
     */
    @Override
    public void dispatch(RunningAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");

        actionSubject.onNext(action);
    }
}
