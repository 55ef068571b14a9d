/*
 * Stores workout progress in the local database through the workout progress DAO. Each write is
 * wrapped in a deferred Completable, so nothing touches the database until subscription.
 * saveProgress inserts one entity built from a finished workout request, refreshProgress replaces
 * the table's contents with a given list, and getProgress returns the DAO's Single unchanged.
 * DefaultProgressRepository uses refreshProgress to mirror server data and getProgress to read it
 * back.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProgressStore implements ProgressLocalStore {
    /**
     * Only source of the DAO; the store keeps no other state between calls.
     */
    private final AppDatabase appDatabase;

    public DatabaseProgressStore(AppDatabase appDatabase) {
        // Rejects a null database at construction time rather than at the first query.
        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        this.appDatabase = appDatabase;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressLocalStore
    public Completable saveProgress(final FinishWorkoutRequest finishWorkoutRequest) {
        Intrinsics.checkParameterIsNotNull(finishWorkoutRequest, "request");
        // fromCallable defers the insert until subscription and runs it on whatever scheduler the
        // caller subscribes on; an exception from the DAO becomes onError instead of being thrown
        // to the caller.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                // The mask 4 leaves the third constructor argument at its default value
                appDatabase.getWorkoutProgressDao().insertAll(kotlin.collections.CollectionsKt.listOf(new WorkoutProgressEntity(finishWorkoutRequest.getProgramId(), finishWorkoutRequest.getWorkoutId(), 0, 4, null)));
                // The returned value is discarded by fromCallable; only normal completion or an
                // exception matters.
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026st.workoutId)))\n        }");
        return completable;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressLocalStore
    public Single<List<WorkoutProgressEntity>> getProgress() {
        // There is no mapping or error handling here, so callers get the entities and errors
        // exactly as the DAO emits them.
        return this.appDatabase.getWorkoutProgressDao().getWorkoutProgressesObservable();
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressLocalStore
    public Completable refreshProgress(final List<WorkoutProgressEntity> list) {
        Intrinsics.checkParameterIsNotNull(list, "progress");
        // The delete and the insert are two separate DAO calls chained with andThen, so the insert
        // starts only after the delete completes, and a failed delete skips the insert entirely.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                appDatabase.getWorkoutProgressDao().deleteAll();
                return Unit.INSTANCE;
            }
        }).andThen(Completable.fromCallable(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                // Uses the list captured from refreshProgress; an empty list leaves the table
                // empty after the delete.
                appDatabase.getWorkoutProgressDao().insertAll(list);
                return Unit.INSTANCE;
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026sert(progress)\n        })");
        return completable;
    }
}
