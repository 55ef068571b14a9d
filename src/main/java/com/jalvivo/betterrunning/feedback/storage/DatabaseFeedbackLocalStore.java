/*
 * Serves as the storage behind DefaultFeedbackRepository. Inserts return the DAO's long result,
 * and reads return the DAO's Single unchanged, so any error that Single emits reaches the caller
 * as it is.
 */
package com.jalvivo.betterrunning.feedback.storage;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Room-style store that hands every call to the feedback status DAO of the given database.
 */
public final class DatabaseFeedbackLocalStore implements FeedbackLocalStore {
    private final AppDatabase database;

    public DatabaseFeedbackLocalStore(AppDatabase appDatabase) {
        // Throws at construction if the database is null.
        Intrinsics.checkParameterIsNotNull(appDatabase, "appDatabase");
        database = appDatabase;
    }

    @Override
    public long insert(FeedbackStatusEntity feedbackStatusEntity) {
        Intrinsics.checkParameterIsNotNull(feedbackStatusEntity, "feedbackStatusEntity");
        // The DAO is fetched from the database on each call rather than kept in a field, and the
        // insert runs on the calling thread.
        return database.getFeedbackStatusDao().insertFeedbackStatus(feedbackStatusEntity);
    }

    @Override
    public Single<FeedbackStatusEntity> getFeedbackStatus() {
        return database.getFeedbackStatusDao().getFeedbackStatus();
    }
}
