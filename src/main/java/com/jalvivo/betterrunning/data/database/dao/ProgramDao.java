/*
 * Declares program storage. It offers bulk insert and delete-all, plus replaceAll, which rejects a
 * null list, deletes, then inserts in that order. It also offers three reads of programs with
 * their workouts: an Observable of all of them, a Single of all of them, and an Observable of one
 * program by id.
 */
package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.ProgramEntity;
import com.jalvivo.betterrunning.data.database.entity.ProgramWithWorkouts;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProgramDao {

    public abstract void insertAll(List<ProgramEntity> programList);

    public void replaceAll(List<ProgramEntity> programList) {
        Intrinsics.checkParameterIsNotNull(programList, "programList");
        deleteAll();
        insertAll(programList);
    }

    public abstract Observable<List<ProgramWithWorkouts>> getProgramsWithWorkoutsFlowable();

    public abstract Single<List<ProgramWithWorkouts>> getProgramsWithWorkoutsObservable();

    public abstract Observable<ProgramWithWorkouts> getProgramWithWorkoutsById(int programId);

    public abstract void deleteAll();
}
