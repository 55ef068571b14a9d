package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.mapper.ProgressMapper;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import k.b.b;
import k.b.d0;
import k.b.i0.a;
import k.b.i0.o_2;
import k.b.z;

import m.j_2;
import m.y.d.l_2;

/**
 * Progress repository that serves local data while the freshness holder says FRESH and goes to the
 * server when it says DIRTY.
 */
public final class DefaultProgressRepository implements ProgressRepository {
    private final FreshnessHolder cacheController;
    private final ProgressMapper mapper;
    private final ProgressLocalStore localStore;
    private final RemoteProgressStore restStore;

    public DefaultProgressRepository(FreshnessHolder cacheController,
                                     ProgressLocalStore localStore,
                                     RemoteProgressStore restStore,
                                     ProgressMapper mapper) {
        l_2.c(cacheController, "cacheController");
        l_2.c(localStore, "localStore");
        l_2.c(restStore, "restStore");
        l_2.c(mapper, "mapper");
        this.cacheController = cacheController;
        this.localStore = localStore;
        this.restStore = restStore;
        this.mapper = mapper;
    }

    /**
     * Reads stored progress and maps the entities to domain entries.
     */
    private final z<List<WorkoutProgressEntry>> loadLocalProgress() {
        z single = this.localStore.getProgress().s(new o_2<List<WorkoutProgressEntity>, List<WorkoutProgressEntry>>() {
            @Override // k.b.i0.o_2
            public final List<WorkoutProgressEntry> apply(List<WorkoutProgressEntity> list) {
                l_2.c(list, "it");
                return mapper.toDomainProgress(list);
            }
        });
        l_2.b(single, "localStore.getProgress()\u2026mapProgressToDomain(it) }");
        return single;
    }

    private final z<List<WorkoutProgressEntry>> loadRemoteProgress() {
        // The server list replaces local storage, then the result is read back from the database,
        // so callers always receive the stored form.
        z single = this.restStore.getProgress().s(ProgressResultMapper.instance).l(new o_2<List<WorkoutProgressModel>, z<List<WorkoutProgressEntry>>>() {
            @Override // k.b.i0.o_2
            public final z<List<WorkoutProgressEntry>> apply(List<WorkoutProgressModel> list) {
                l_2.c(list, "it");
                return storeLocalProgress(list).g(loadLocalProgress());
            }
        }).u(new o_2<Throwable, d0<? extends List<? extends WorkoutProgressEntry>>>() {
            @Override // k.b.i0.o_2
            public final z<List<WorkoutProgressEntry>> apply(Throwable throwable) {
                l_2.c(throwable, "it");
                return loadLocalProgress();
            }
        });
        l_2.b(single, "restStore.getProgress()\n\u2026 loadWorkoutsProgress() }");
        return single;
    }

    private final b storeLocalProgress(List<WorkoutProgressModel> list) {
        // The cache is marked fresh only after the delete and insert both complete; a failed
        // refresh leaves it dirty, so the next read tries the server again.
        b completable = this.localStore.refreshProgress(this.mapper.toLocalProgress(list)).j(new a() {
            @Override // k.b.i0.a
            public final void run() {
                cacheController.markFresh();
            }
        });
        l_2.b(completable, "localStore.refreshProgre\u2026heController.setFresh() }");
        return completable;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressRepository
    public b saveProgress(FinishWorkoutRequest finishWorkoutRequest) {
        l_2.c(finishWorkoutRequest, "request");
        // The local save marks the cache dirty, so the next getProgress reloads from the server
        // instead of trusting the local copy.
        b localSave = this.localStore.saveProgress(finishWorkoutRequest).j(new a() {
            @Override // k.b.i0.a
            public final void run() {
                cacheController.markDirty();
            }
        });
        // The server call runs only after the local save succeeds; if it fails, the local row and
        // the dirty mark remain.
        b completable = localSave.d(this.restStore.saveProgress(finishWorkoutRequest));
        l_2.b(completable, "localStore.saveProgress(\u2026re.saveProgress(request))");
        return completable;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressRepository
    public z<List<WorkoutProgressEntry>> getProgress() {
        // A fresh cache is read locally; a dirty one is reloaded from the server first
        switch (this.cacheController.getState()) {
            case FRESH:
                return loadLocalProgress();
            case DIRTY:
                return loadRemoteProgress();
            default:
                // Reached only if the freshness state is neither FRESH nor DIRTY.
                throw new j_2();
        }
    }
}
