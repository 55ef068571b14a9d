package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;

import java.util.List;
import java.util.concurrent.Callable;

import k.b.b;
import k.b.z;

import m.s;
import m.y.d.l_2;

public final class DatabaseProgressStore implements ProgressLocalStore {
    private final AppDatabase appDatabase;

    public DatabaseProgressStore(AppDatabase appDatabase) {
        l_2.c(appDatabase, "appDatabase");
        this.appDatabase = appDatabase;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressLocalStore
    public b saveProgress(final FinishWorkoutRequest finishWorkoutRequest) {
        l_2.c(finishWorkoutRequest, "request");
        // The insert runs lazily inside fromCallable, so nothing is written unless the returned
        // Completable is subscribed.
        b completable = b.o(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                // The mask 4 leaves the third constructor argument at its default value
                appDatabase.getSettingsDao().insert(m.t.l_2.b(new WorkoutProgressEntity(finishWorkoutRequest.getProgramId(), finishWorkoutRequest.getWorkoutId(), 0, 4, null)));
                return s.a;
            }
        });
        l_2.b(completable, "Completable.fromCallable\u2026st.workoutId)))\n        }");
        return completable;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressLocalStore
    public z<List<WorkoutProgressEntity>> getProgress() {
        return this.appDatabase.getSettingsDao().getAll();
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressLocalStore
    public b refreshProgress(final List<WorkoutProgressEntity> list) {
        l_2.c(list, "progress");
        // Delete everything, then insert the given list; d chains the insert after the delete, so
        // the stored rows end up exactly equal to the list.
        b completable = b.o(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                // If the delete fails, the chain stops and the insert never runs, leaving the old
                // rows in place.
                appDatabase.getSettingsDao().deleteAll();
                return s.a;
            }
        }).d(b.o(new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                appDatabase.getSettingsDao().insert(list);
                return s.a;
            }
        }));
        l_2.b(completable, "Completable.fromCallable\u2026sert(progress)\n        })");
        return completable;
    }
}
