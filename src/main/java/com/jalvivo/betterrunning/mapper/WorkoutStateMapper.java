/*
 * Contract for deriving training data from a remote programs response.
 */
package com.jalvivo.betterrunning.mapper;

import com.jalvivo.betterrunning.api.program.ProgramsResponse;
import com.jalvivo.betterrunning.model2.TrainingData;

public interface WorkoutStateMapper {
    TrainingData toWorkoutState(ProgramsResponse programs);
}
