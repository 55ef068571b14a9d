/*
 * Holds the workout info screen's state and routes its actions. The activity sets the training
 * session info first, then triggers a details load whose result is published through LiveData.
 * Clicks are tracked through WorkoutAnalytics and turned into navigation on the coordinator.
 * Starting a workout goes through onSoundReminderChanged, which queries the reminder check and
 * lets SoundReminderConsumer or SoundReminderErrorConsumer open the session screen. The only
 * pending work it cancels when cleared is the details load.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.info;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.session.TrainingSessionInfo;
import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.presentation.sections.workout.info.mvp.WorkoutInfoView;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.program.overview.WorkoutReminderCheck;
import com.jalvivo.betterrunning.workout.model.GetWorkoutDetailsRequest;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutInfoViewModel extends ViewModel {
    /**
     * Holds the latest loaded workout details. It starts empty, so observers see nothing until the
     * first successful load.
     */
    private final MutableLiveData<WorkoutDetails> liveData = new MutableLiveData<>();
    /**
     * Null until setTrainingSessionInfo. While it is null, action handlers skip their tracking,
     * and some skip their navigation too.
     */
    private TrainingSessionInfo trainingSessionInfo;
    private final WorkoutAnalytics analytics;
    private final WorkoutInfoView coordinator;
    /**
     * Subscription of the last details load; null until loadWorkoutDetails has run.
     */
    private io.reactivex.disposables.Disposable disposable;
    private final WorkoutDetailsUseCase getWorkoutDetailsUseCase;
    private final WorkoutReminderCheck checkSoundReminderUseCase;

    public final WorkoutInfoView getCoordinator() {
        return this.coordinator;
    }

    public final LiveData<WorkoutDetails> getWorkoutInfo() {
        return this.liveData;
    }

    /**
     * Throws a NullPointerException if the session info has not been set, so
     * setTrainingSessionInfo must be called first.
     */
    public final void loadWorkoutDetails() {
        WorkoutDetailsUseCase useCase = this.getWorkoutDetailsUseCase;
        TrainingSessionInfo trainingSessionInfo2 = this.trainingSessionInfo;
        if (trainingSessionInfo2 != null) {
            int workoutId = trainingSessionInfo2.getWorkoutId();
            TrainingSessionInfo trainingSessionInfo3 = this.trainingSessionInfo;
            if (trainingSessionInfo3 != null) {
                // The request is set on the shared use case before prepareSingle runs, so the request
                // has to come first.
                useCase.setRequest(new GetWorkoutDetailsRequest(workoutId, trainingSessionInfo3.getProgramName()));
                io.reactivex.Single<WorkoutDetails> single = this.getWorkoutDetailsUseCase.prepareSingle().doOnSuccess(new Consumer<WorkoutDetails>() {
                    @Override
                    public final void accept(WorkoutDetails workoutDetails) {
                        // LiveData.setValue is only valid on the main thread, so the prepared
                        // Single must deliver its success there.
                        liveData.setValue(workoutDetails);
                    }
                }).doOnError(LoadErrorLogger.INSTANCE);
                SilentSingleObserver observer = new SilentSingleObserver<>();
                single.subscribeWith(observer);
                // The disposable is kept so that onCleared() can cancel the load when the view model is
                // cleared.
                this.disposable = (io.reactivex.disposables.Disposable) observer;
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Closes even without session info; only the tracking is skipped.
     */
    public final void onCloseClicked() {
        TrainingSessionInfo trainingSesionInfo = this.trainingSessionInfo;
        if (trainingSesionInfo != null) {
            this.analytics.trackCloseClicked(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName());
        }
        this.coordinator.close();
    }

    public final void onMusicClicked() {
        TrainingSessionInfo trainingSesionInfo = this.trainingSessionInfo;
        if (trainingSesionInfo != null) {
            this.analytics.trackMusicClicked(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName());
        }
        this.coordinator.openMusicPlayer();
    }

    /**
     * Only tracks the choice, such as 0 for the first switch position; nothing in this class
     * stores the units.
     */
    public final void onUnitsChanged(int type) {
        TrainingSessionInfo trainingSesionInfo = this.trainingSessionInfo;
        if (trainingSesionInfo != null) {
            this.analytics.trackUnitsChanged(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName(), type);
        }
    }

    /**
     * Unlike close and music, this does nothing at all without session info, because the plan
     * screen needs its workout id and program name.
     */
    public final void onPlanClicked() {
        TrainingSessionInfo trainingSesionInfo = this.trainingSessionInfo;
        if (trainingSesionInfo != null) {
            this.analytics.trackPlanClicked(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName());
            this.coordinator.openWorkoutPlan(trainingSesionInfo.getWorkoutId(), trainingSesionInfo.getProgramName());
        }
    }

    /**
     * Called after the TTS data check. isEnabled is recorded in analytics, but the flag passed to
     * the session screen comes from the reminder check, or is false if that check fails.
     */
    public final void onSoundReminderChanged(boolean isEnabled) {
        TrainingSessionInfo trainingSesionInfo = this.trainingSessionInfo;
        if (trainingSesionInfo != null) {
            this.analytics.trackSoundReminderChanged(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName(), isEnabled);
            this.analytics.trackWorkoutStarted(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName());
            this.checkSoundReminderUseCase.prepareSingle().subscribe(new SoundReminderConsumer<>(trainingSesionInfo, this, isEnabled), new SoundReminderErrorConsumer<>(trainingSesionInfo, this, isEnabled));
        }
    }

    /**
     * Rejects null, so once set the field stays non-null for the rest of the view model's life.
     */
    public final void setTrainingSessionInfo(TrainingSessionInfo trainingSesionInfo) {
        Intrinsics.checkParameterIsNotNull(trainingSesionInfo, "trainingSessionInfo");
        this.trainingSessionInfo = trainingSesionInfo;
    }

    public final void logViewed() {
        TrainingSessionInfo trainingSesionInfo = this.trainingSessionInfo;
        if (trainingSesionInfo != null) {
            this.analytics.trackViewed(trainingSesionInfo.getProgramName(), trainingSesionInfo.getWorkoutName());
        }
    }

    @Override
    protected void onCleared() {
        io.reactivex.disposables.Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }

    /**
     * Each dependency is checked for null; the labels in the checks are not the parameter names.
     */
    public WorkoutInfoViewModel(WorkoutAnalytics analytics, WorkoutDetailsUseCase workoutDetailsUseCase, WorkoutReminderCheck workoutReminderCheck, WorkoutInfoView coordinator) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(workoutDetailsUseCase, "getWorkoutDetailsUseCase");
        Intrinsics.checkParameterIsNotNull(workoutReminderCheck, "checkIfShouldShowSoundReminderUseCase");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        this.analytics = analytics;
        this.getWorkoutDetailsUseCase = workoutDetailsUseCase;
        this.checkSoundReminderUseCase = workoutReminderCheck;
        this.coordinator = coordinator;
    }
}
