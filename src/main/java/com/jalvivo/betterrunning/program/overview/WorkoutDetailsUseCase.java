/*
 * Assembles the detail view of a single workout. A caller stores a request with setRequest;
 * building the stream then fetches the workout, its phases, progress and subscription state at
 * once and combines them. ProgramMerger.mergeWorkout supplies the finished and locked flags, and
 * the program name comes from the request rather than from the workout.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.phases.PhasesRepository;
import com.jalvivo.betterrunning.phases.request.PhasesRequest;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.purchase.SubscriptionRepository;
import com.jalvivo.betterrunning.workout.model.GetWorkoutDetailsRequest;
import com.jalvivo.betterrunning.workout.model.WorkoutDetails;
import com.jalvivo.betterrunning.workouts.repository.WorkoutRepository;

import io.reactivex.Single;

/**
 * Loads one workout with its phases, finished and locked state, under the requested program name.
 */
public final class WorkoutDetailsUseCase extends UseCaseSingle<WorkoutDetails> {
    /**
     * Mutable and unset until setRequest; one instance serves whichever request was set most
     * recently when the stream is built.
     */
    private GetWorkoutDetailsRequest request;
    private final WorkoutRepository workoutRepository;
    private final PhasesRepository phasesRepository;
    private final ProgressRepository progressRepository;
    private final SubscriptionRepository subscriptionRepository;
    private final ProgramMerger programMerger;

    public WorkoutDetailsUseCase(WorkoutRepository workoutRepository, PhasesRepository phasesRepository,
                                 ProgressRepository progressRepository, SubscriptionRepository subscriptionRepository,
                                 ProgramMerger programMerger) {
        this.workoutRepository = workoutRepository;
        this.phasesRepository = phasesRepository;
        this.progressRepository = progressRepository;
        this.subscriptionRepository = subscriptionRepository;
        this.programMerger = programMerger;
    }

    @Override
    protected Single<WorkoutDetails> buildUseCaseSingle() {
        // request is read when the stream is built, so setRequest must run before that.
        final GetWorkoutDetailsRequest currentRequest = this.request;
        // Copying the field into a local pins the request for this stream, so a later setRequest
        // does not change the program name the zipper reads. Both repositories get a PhasesRequest
        // keyed by the workout id, and zip fails the whole Single if any of the four sources
        // fails.
        return Single.zip(workoutRepository.getWorkout(new PhasesRequest(currentRequest.getWorkoutId())),
                phasesRepository.getPhases(new PhasesRequest(currentRequest.getWorkoutId())),
                progressRepository.getProgress(), subscriptionRepository.getSubscriptionState(),
                (workout, phases, progress, purchaseState) -> new WorkoutDetails(currentRequest.getProgramName(),
                        programMerger.mergeWorkout(workout, progress, purchaseState), phases));
    }

    public final void setRequest(GetWorkoutDetailsRequest value) {
        this.request = value;
    }
}
