/*
 * Runs after a workout is finished. The caller sets the request, then the completable built from
 * it first waits for device details and then saves the progress through the progress repository.
 */
package com.jalvivo.betterrunning.program.overview;

import com.jalvivo.betterrunning.auth.repository.UserRepository;
import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.progress.repository.ProgressRepository;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import io.reactivex.Completable;

/**
 * Stores a finished workout locally and posts it to the server.
 */
public final class FinishWorkoutUseCase extends UseCaseCompletable {
    /**
     * Not final and not set by the constructor. setFinishWorkoutRequest has to run before the
     * completable is built, because the build reads it then.
     */
    private FinishWorkoutRequest request;
    private final UserRepository userRepository;
    private final ProgressRepository progressRepository;

    public FinishWorkoutUseCase(UserRepository userRepository, ProgressRepository progressRepository) {
        this.userRepository = userRepository;
        this.progressRepository = progressRepository;
    }

    /**
     * ignoreElement drops the device details' value and onErrorComplete turns any failure into
     * completion, so saveProgress always follows. saveProgress is called while the completable is
     * being built, with the request as it is at that moment.
     */
    @Override
    protected Completable buildUseCaseCompletable() {
        // Authorizing first gives the post a token; when it fails, the progress is still saved
        // locally and the post is still tried.
        return userRepository.observeDeviceDetails().ignoreElement().onErrorComplete()
                .andThen(progressRepository.saveProgress(this.request));
    }

    public final void setFinishWorkoutRequest(FinishWorkoutRequest value) {
        // A later call does not change a completable that was already built.
        this.request = value;
    }
}
