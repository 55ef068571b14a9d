/*
 * Serves workout progress from the local store or the server, chosen by a shared freshness flag.
 * When the flag is FRESH, getProgress reads locally. When it is DIRTY, getProgress fetches from
 * the server, replaces the local table, marks the flag fresh and reads the table back, and it
 * falls back to the local copy on any error. saveProgress writes a finished workout locally, then
 * to the server, and then marks the flag dirty. Both read paths end in loadLocalProgress, so
 * callers always receive mapped local rows.
 */
package com.jalvivo.betterrunning.progress.repository;

import com.jalvivo.betterrunning.data.database.entity.WorkoutProgressEntity;
import com.jalvivo.betterrunning.domain.storage.freshness.FreshnessHolder;
import com.jalvivo.betterrunning.model2.WorkoutProgressEntry;
import com.jalvivo.betterrunning.mapper.ProgressMapper;
import com.jalvivo.betterrunning.workout.model.FinishWorkoutRequest;
import com.jalvivo.betterrunning.api.program.WorkoutProgressModel;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultProgressRepository implements ProgressRepository {
    /**
     * Freshness flag shared by saves and reads; in this class it becomes fresh only after a
     * completed refresh and dirty only after a completed server save.
     */
    private final FreshnessHolder cacheController;
    private final ProgressMapper mapper;
    private final ProgressLocalStore localStore;
    private final RemoteProgressStore restStore;

    public DefaultProgressRepository(FreshnessHolder cacheController,
                                     ProgressLocalStore localStore,
                                     RemoteProgressStore restStore,
                                     ProgressMapper mapper) {
        Intrinsics.checkParameterIsNotNull(cacheController, "cacheController");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(restStore, "restStore");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.cacheController = cacheController;
        this.localStore = localStore;
        this.restStore = restStore;
        this.mapper = mapper;
    }

    private final Single<List<WorkoutProgressEntry>> loadLocalProgress() {
        // Each emitted entity list is converted to domain entries; an error from the store passes
        // through without mapping.
        Single single = this.localStore.getProgress().map(new Function<List<WorkoutProgressEntity>, List<WorkoutProgressEntry>>() {
            @Override // io.reactivex.functions.Function
            public final List<WorkoutProgressEntry> apply(List<WorkoutProgressEntity> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                return mapper.toDomainProgress(list);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "localStore.getProgress()\u2026mapProgressToDomain(it) }");
        return single;
    }

    private final Single<List<WorkoutProgressEntry>> loadRemoteProgress() {
        // ProgressResultMapper unwraps the model list from the DataContainer. If that list is
        // null, RxJava's map signals a NullPointerException, which the onErrorResumeNext below
        // handles like a network failure.
        Single single = this.restStore.getProgress().map(ProgressResultMapper.instance).flatMap(new Function<List<WorkoutProgressModel>, Single<List<WorkoutProgressEntry>>>() {
            @Override // io.reactivex.functions.Function
            public final Single<List<WorkoutProgressEntry>> apply(List<WorkoutProgressModel> list) {
                Intrinsics.checkParameterIsNotNull(list, "it");
                // The server list is written locally and then read back, so callers get the stored
                // and mapped rows rather than the raw server models.
                return storeLocalProgress(list).andThen(loadLocalProgress());
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<? extends WorkoutProgressEntry>>>() {
            @Override // io.reactivex.functions.Function
            public final Single<List<WorkoutProgressEntry>> apply(Throwable throwable) {
                Intrinsics.checkParameterIsNotNull(throwable, "it");
                // Any error from the network, the unwrap or the local refresh falls back to the
                // local read. The flag stays dirty because markFresh runs only after a completed
                // refresh, so the next getProgress tries the server again.
                return loadLocalProgress();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "restStore.getProgress()\n\u2026 loadWorkoutsProgress() }");
        return single;
    }

    private final Completable storeLocalProgress(List<WorkoutProgressModel> list) {
        // The server models are converted to entities before the table is replaced.
        Completable completable = this.localStore.refreshProgress(this.mapper.toLocalProgress(list)).doOnComplete(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                // Runs only after both the delete and the insert inside refreshProgress have
                // completed.
                cacheController.markFresh();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "localStore.refreshProgre\u2026heController.setFresh() }");
        return completable;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressRepository
    public Completable saveProgress(FinishWorkoutRequest finishWorkoutRequest) {
        Intrinsics.checkParameterIsNotNull(finishWorkoutRequest, "request");
        // A successful server save marks the cache dirty, so the next getProgress reloads from the
        // server instead of trusting the local copy.
        Completable localSave = this.localStore.saveProgress(finishWorkoutRequest);
        // The server call runs only after the local save succeeds; if it fails, the local row
        // remains and the cache is not marked dirty.
        Completable completable = localSave.andThen(this.restStore.saveProgress(finishWorkoutRequest).doOnComplete(new Action() {
            @Override // io.reactivex.functions.Action
            public final void run() {
                cacheController.markDirty();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(completable, "localStore.saveProgress(\u2026re.saveProgress(request))");
        return completable;
    }

    @Override // com.jalvivo.betterrunning.progress.repository.ProgressRepository
    public Single<List<WorkoutProgressEntry>> getProgress() {
        // A fresh cache is read locally; a dirty one is reloaded from the server first
        switch (this.cacheController.getState()) {
            case FRESH:
                return loadLocalProgress();
            case DIRTY:
                return loadRemoteProgress();
            default:
                // Reached for any state other than FRESH and DIRTY.
                throw new NoWhenBranchMatchedException();
        }
    }
}
