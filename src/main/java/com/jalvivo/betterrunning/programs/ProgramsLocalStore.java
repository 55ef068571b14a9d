/*
 * Contract for the database side of program storage. It offers streaming reads of one or all
 * programs with workouts, a one-shot read of all of them, and a Completable that replaces the
 * stored training data.
 */
package com.jalvivo.betterrunning.programs;

import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;
import com.jalvivo.betterrunning.progress.request.SingleProgramRequest;
import com.jalvivo.betterrunning.model2.TrainingData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ProgramsLocalStore {
  Observable<ProgramWithWorkouts> getProgram(SingleProgramRequest singleProgramRequest);

  Observable<List<ProgramWithWorkouts>> getAllPrograms();

  Completable saveTrainingData(TrainingData trainingData);

  Single<List<ProgramWithWorkouts>> observeAllPrograms();
}
