/*
 * Storage contract for the feedback status: an insert that returns a long, and a read as a Single.
 */
package com.jalvivo.betterrunning.feedback.storage;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;

import io.reactivex.Single;

public interface FeedbackLocalStore {
    long insert(FeedbackStatusEntity feedbackStatusEntity);

    Single<FeedbackStatusEntity> getFeedbackStatus();
}
