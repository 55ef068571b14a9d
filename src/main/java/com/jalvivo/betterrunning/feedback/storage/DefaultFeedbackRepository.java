/*
 * Serves and saves the feedback status, converting between the stored FeedbackStatusEntity and the
 * FeedbackStatus model with FeedbackMapper. Reads go through the local store; when its Single
 * fails for any reason, a default entity is written and emitted instead, so a read error turns
 * into the default status. Saves are wrapped in a Completable and run only when it is subscribed.
 */
package com.jalvivo.betterrunning.feedback.storage;

import java.util.concurrent.Callable;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;
import com.jalvivo.betterrunning.feedback.mapper.FeedbackMapper;
import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultFeedbackRepository implements FeedbackRepository {
    private final FeedbackMapper mapper;
    private final FeedbackLocalStore localStore;

    public DefaultFeedbackRepository(FeedbackMapper mapper, FeedbackLocalStore localStore) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        this.mapper = mapper;
        this.localStore = localStore;
    }

    @Override
    public Single<FeedbackStatus> getFeedbackStatus() {
        // onErrorResumeNext catches every error from the store, not only the case of an empty
        // store, and the default replaces it.
        Single<FeedbackStatus> feedbackStatusSingle = localStore.getFeedbackStatus()
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends FeedbackStatusEntity>>() {
                    // Nothing stored yet: persist a default status and emit it
                    @Override
                    public final Single<FeedbackStatusEntity> apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        FeedbackStatusEntity defaultEntity = new FeedbackStatusEntity(1L, false, 1);
                        // The insert runs synchronously inside the error handler and its row id is
                        // ignored. If it throws, the Single ends in error instead of emitting the
                        // default.
                        localStore.insert(defaultEntity);
                        // The entity just stored is the one emitted, so the mapper sees exactly
                        // what was persisted.
                        return Single.just(defaultEntity);
                    }
                }).map(new Function<FeedbackStatusEntity, FeedbackStatus>() {
                    public final FeedbackStatus apply(FeedbackStatusEntity it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Mapping comes after the fallback, so both a stored entity and the
                        // default entity become a FeedbackStatus.
                        return mapper.toModel(it);
                    }
                });
        // Nothing has run yet at this point; the store is only read when the returned Single is
        // subscribed.
        Intrinsics.checkExpressionValueIsNotNull(feedbackStatusSingle, "localStore.getFeedbackSt… mapper.mapToDomain(it) }");
        return feedbackStatusSingle;
    }

    @Override
    public Completable saveFeedbackStatus(FeedbackStatus feedbackStatus) {
        Intrinsics.checkParameterIsNotNull(feedbackStatus, "feedbackStatus");
        // fromCallable defers the insert until subscription and completes when it returns,
        // discarding the row id.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            public final long insert() {
                // Errors from the mapper or from the insert are delivered as the Completable's
                // onError.
                return localStore.insert(mapper.toEntity(feedbackStatus));
            }

            @Override
            public Object call() {
                return insert();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable…oLocal(feedbackStatus)) }");
        return completable;
    }
}
