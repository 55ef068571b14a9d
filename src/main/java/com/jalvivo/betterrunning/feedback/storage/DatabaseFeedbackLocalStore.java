package com.jalvivo.betterrunning.feedback.storage;

import com.jalvivo.betterrunning.data.database.AppDatabase;
import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;

import k.b.z;

import m.y.d.l_2;

/**
 * Room-style store that hands every call to the session DAO of the given database.
 */
public final class DatabaseFeedbackLocalStore implements FeedbackLocalStore {
    private final AppDatabase database;

    public DatabaseFeedbackLocalStore(AppDatabase appDatabase) {
        // Rejects a null database at construction instead of failing later on first use.
        l_2.c(appDatabase, "appDatabase");
        database = appDatabase;
    }

    @Override
    public long insert(FeedbackStatusEntity feedbackStatusEntity) {
        // A null entity is rejected here before it reaches the DAO.
        l_2.c(feedbackStatusEntity, "feedbackStatusEntity");
        // Returns the row id the DAO reports for the inserted entity.
        return database.getSessionDao().insert(feedbackStatusEntity);
    }

    @Override
    public z<FeedbackStatusEntity> getFeedbackStatus() {
        return database.getSessionDao().getFeedbackStatus();
    }
}
