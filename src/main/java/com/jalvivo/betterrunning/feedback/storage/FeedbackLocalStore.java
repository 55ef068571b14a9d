package com.jalvivo.betterrunning.feedback.storage;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;

import k.b.z;

/**
 * Local persistence for the single feedback status record, kept as a database entity rather than
 * the domain model.
 */
public interface FeedbackLocalStore {
    long insert(FeedbackStatusEntity feedbackStatusEntity);

    z<FeedbackStatusEntity> getFeedbackStatus();
}
