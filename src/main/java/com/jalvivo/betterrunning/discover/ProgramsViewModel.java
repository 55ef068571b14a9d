package com.jalvivo.betterrunning.discover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;
import androidx.lifecycle.z;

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

import m.y.d.l_2;

public final class ProgramsViewModel extends z {

    private final ErrorTypeMapper errorMapper;
    private final s<ProgramsState> state;
    private k.b.f0.b disposables;
    private final ProgramsTracker analytics;
    private TrainingSessionView coordinator;
    private final ProgramListUseCase getProgramsUseCase;
    private final DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase;
    private m.k_2<String, WorkoutItem> pendingWorkout;

    public ProgramsViewModel(ProgramsTracker analytics,
                             ErrorTypeMapper errorMapper,
                             TrainingSessionView coordinator,
                             ProgramListUseCase getProgramsUseCase,
                             DistinctSubscriptionStateUseCase observeSubscriptionStateUseCase) {
        l_2.c(analytics, "analytics");
        l_2.c(errorMapper, "errorMapper");
        l_2.c(coordinator, "coordinator");
        l_2.c(getProgramsUseCase, "getProgramsUseCase");
        l_2.c(observeSubscriptionStateUseCase, "observeSubscriptionStateUseCase");

        this.analytics = analytics;
        this.errorMapper = errorMapper;
        this.coordinator = coordinator;
        this.getProgramsUseCase = getProgramsUseCase;
        this.observeSubscriptionStateUseCase = observeSubscriptionStateUseCase;
        this.disposables = new k.b.f0.b();
        this.state = new s<>();
    }

    @Override
    protected void d() {
        disposables.dispose();
        super.d();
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
        k.b.z<List<ProgramSummary>> single = getProgramsUseCase.prepareSingle().h(new k.b.i0.g_2<k.b.f0.c>() {
            @Override
            public void f(k.b.f0.c disposable) {
                state.m(ProgramsState.LoadingState.INSTANCE);
            }
        }).i(new k.b.i0.g_2<List<ProgramSummary>>() {
            @Override
            public void f(List<ProgramSummary> list) {
                if (list.isEmpty()) {
                    s<ProgramsState> liveState = state;
                    ErrorType type = errorMapper.mapToErrorType(new Throwable("Programs are empty!"));
                    liveState.m(new ProgramsState.Error(type));
                } else {
                    s<ProgramsState> liveState = state;
                    l_2.b(list, "it");
                    liveState.m(new ProgramsState.Content(list));
                }
            }
        }).g(new k.b.i0.g_2<Throwable>() {
            @Override
            public void f(Throwable it) {
                s<ProgramsState> liveState = state;
                ErrorType type = errorMapper.mapToErrorType(it);
                liveState.m(new ProgramsState.Error(type));
            }
        });
        SilentSingleObserver<List<ProgramSummary>> observer = new SilentSingleObserver<>();
        single.z(observer);
        disposables.c((k.b.f0.c) observer);
    }

    public final void start() {
        analytics.trackScreen();

        // Reload the programs on every subscription state change after the first emission.
        disposables.c(observeSubscriptionStateUseCase.getObservable().skip(1).subscribe(new k.b.i0.g_2<PurchaseState>() {
            @Override
            public void f(PurchaseState purchaseState) {
                loadPrograms();
            }
        }));
    }

    /**
     * Opens the locked workout that was remembered when the subscription screen was shown.
     */
    public final void restorePendingSession() {
        if (pendingWorkout != null) {
            TrainingSessionInfo info = new TrainingSessionInfo(pendingWorkout.c(), pendingWorkout.d().getId(), pendingWorkout.d().getTitle(), 2);
            this.coordinator.showSession(info, false);
            this.pendingWorkout = null;
        }
    }

    public final void startWorkout(WorkoutItem workout, String programName) {
        l_2.c(workout, "workout");
        l_2.c(programName, "programName");
        TrainingSessionInfo info = new TrainingSessionInfo(programName, workout.getId(), workout.getTitle(), 2);
        coordinator.showSession(info, workout.isLocked());
        if (workout.isLocked()) {
            pendingWorkout = new m.k_2<>(programName, workout);
        }
        analytics.trackWorkoutStarted(programName, workout.getTitle());
    }
}
