/*
 * Contract for reading programs as ProgramEntry models: by request, by one of their workouts, or
 * all of them with an optional tag. The nested helper lets Java code call getPrograms with the tag
 * left at its default.
 */
package com.jalvivo.betterrunning.programs;

import com.jalvivo.betterrunning.progress.request.SingleProgramRequest;
import com.jalvivo.betterrunning.model2.ProgramEntry;
import com.jalvivo.betterrunning.model2.ProgramTagId;

import java.util.List;

import io.reactivex.Single;

public interface ProgramsRepository {
  Single<ProgramEntry> getProgram(SingleProgramRequest singleProgramRequest);

  Single<ProgramEntry> getProgramForWorkout(int workoutId);

  Single<List<ProgramEntry>> getPrograms(ProgramTagId programTagId);

  final class ProgramsRepositoryDefaults {
    // Bit 0 of the mask replaces the tag with its default value, null
    public static Single getProgramsWithDefaults(ProgramsRepository programsRepository, ProgramTagId programTagId, int mask, Object obj) {
      // A non-null last argument is rejected outright; every call in this code passes null.
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProgramsWithWorkouts");
      } else if ((mask & 1) != 0) {
        programTagId = null;
      }

      return programsRepository.getPrograms(programTagId);
    }
  }
}
