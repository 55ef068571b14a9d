/*
 * Loads the details of one workout through a use case and publishes them as LiveData for the plan
 * screen. loadWorkoutDetails sets the request on the use case, subscribes to its Single and writes
 * a success result into a mutable holder. The screen sees only the read-only view of that holder.
 */
package com.jalvivo.betterrunning.presentation.sections.workout.plan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import com.jalvivo.betterrunning.domain.usecase.SilentSingleObserver;
import com.jalvivo.betterrunning.program.overview.WorkoutDetailsUseCase;
import com.jalvivo.betterrunning.workout.model.GetWorkoutDetailsRequest;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;

public final class WorkoutPlanViewModel extends ViewModel {

    private final WorkoutDetailsUseCase getWorkoutDetailsUseCase;
    private final MutableLiveData<WorkoutDetails> details = new MutableLiveData<>();
    /**
     * The same object exposed as LiveData, so callers can observe it but cannot set values.
     */
    private final LiveData<WorkoutDetails> detailsLive = details;

    public WorkoutPlanViewModel(WorkoutDetailsUseCase getWorkoutDetailsUseCase) {
        this.getWorkoutDetailsUseCase = getWorkoutDetailsUseCase;
    }

    public final LiveData<WorkoutDetails> getDetails() {
        return detailsLive;
    }

    public final void loadWorkoutDetails(int workoutId, String programName) {
        getWorkoutDetailsUseCase.setRequest(new GetWorkoutDetailsRequest(workoutId, programName));
        SilentSingleObserver<WorkoutDetails> observer = new SilentSingleObserver<>();
        // Only a success value reaches the LiveData; an error goes to the SilentSingleObserver and
        // leaves the current value as it was.
        getWorkoutDetailsUseCase.prepareSingle()
                .doOnSuccess(details::setValue)
                .subscribe(observer);
        Disposable disposable = (Disposable) observer;
    }
}
