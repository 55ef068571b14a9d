/*
 * Holds the completion data for the completed screen and runs the feedback check that decides
 * where to go next. The activity publishes the data once, and trackCompletion and observeFeedback
 * then read it from the LiveData. observeFeedback subscribes to the feedback use case and passes
 * the result, with the data's source screen, to the coordinator; errors go to FeedbackErrorLogger.
 * The subscription is disposed when the view model is cleared.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.completed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivo.betterrunning.feedback.model.FeedbackAction;
import com.jalvivo.betterrunning.feedback.usecase.FeedbackActionUseCase;
import com.jalvivo.betterrunning.presentation.sections.workout.active.screen.ActiveWorkoutAnalytics;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCompletedViewModel extends ViewModel {

    private final WorkoutCompletedCoordinator coordinator;
    private final FeedbackActionUseCase checkFeedbackUseCase;

    private final MutableLiveData<WorkoutCompletionData> mutableCompletionData;
    /**
     * Holds only the latest feedback subscription; onCleared disposes it.
     */
    private Disposable feedbackSubscription;
    private final ActiveWorkoutAnalytics analytics;

    /**
     * Disposing here stops a pending feedback result from triggering navigation once the owning
     * screen is gone for good.
     */
    protected void onCleared() {
        Disposable subscription = feedbackSubscription;
        if (subscription != null) {
            subscription.dispose();
        }

        super.onCleared();
    }

    public final WorkoutCompletedCoordinator getCoordinator() {
        return coordinator;
    }


    public final LiveData<WorkoutCompletionData> getCompletionData() {
        return mutableCompletionData;
    }

    public final void publishCompletionData(WorkoutCompletionData workoutCompletionData) {
        Intrinsics.checkParameterIsNotNull(workoutCompletionData, "workoutCompletionData");
        // LiveData requires setValue to be called on the main thread.
        mutableCompletionData.setValue(workoutCompletionData);
    }

    public final void observeFeedback() {
        // Each call starts a new check and stores its subscription in the field.
        this.feedbackSubscription = this.checkFeedbackUseCase.prepareSingle().subscribe(new Consumer<FeedbackAction>() {
            public final void accept(FeedbackAction feedbackAction) {
                WorkoutCompletedCoordinator currentCoordinator;
                // The data is read when the result arrives, not when the check starts; if nothing
                // has been published, the result is dropped and no navigation happens.
                WorkoutCompletionData data = (WorkoutCompletionData) mutableCompletionData.getValue();
                if (data != null) {
                    currentCoordinator = getCoordinator();
                    Intrinsics.checkExpressionValueIsNotNull(feedbackAction, "feedbackAction");
                    currentCoordinator.onFeedbackAction(feedbackAction, data.getWorkoutSourceScreen());
                }

            }
        }, (Consumer) FeedbackErrorLogger.INSTANCE);
    }

    /**
     * Obtaining current workout data to track workout screen.
     */
    public final void trackCompletion() {
        WorkoutCompletionData workoutCompletionData = mutableCompletionData.getValue();
        if (workoutCompletionData != null) {
            analytics.trackFinishScreenViewed(workoutCompletionData.getProgramName(), workoutCompletionData.getWorkoutName());
        }
    }

    /**
     * The LiveData starts with no value, so the getters and the feedback callback see null until
     * publishCompletionData runs.
     */
    public WorkoutCompletedViewModel(ActiveWorkoutAnalytics analytics, WorkoutCompletedCoordinator coordinator, FeedbackActionUseCase checkFeedbackUseCase) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(coordinator, "coordinator");
        Intrinsics.checkParameterIsNotNull(checkFeedbackUseCase, "checkFeedbackUseCase");

        this.analytics = analytics;
        this.coordinator = coordinator;
        this.checkFeedbackUseCase = checkFeedbackUseCase;
        this.mutableCompletionData = new MutableLiveData<>();
    }

    public static final MutableLiveData access$getMutableCompletionData$p(WorkoutCompletedViewModel viewModel) {
        return viewModel.mutableCompletionData;
    }
}
