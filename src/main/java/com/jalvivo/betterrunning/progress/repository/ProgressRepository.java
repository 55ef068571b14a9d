package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import java.util.List;

import k.b.b;
import k.b.z;

/**
 * Progress access for callers, returning domain entries rather than database entities.
 */
public interface ProgressRepository {
    z<List<WorkoutProgressEntry>> getProgress();

    b saveProgress(FinishWorkoutRequest finishWorkoutRequest);
}
