/*
 * Declares reading the stored feedback status as a Single and inserting one, which returns the new
 * row id.
 */
package com.jalvivo.betterrunning.data.database.dao;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;

import io.reactivex.Single;

public abstract class FeedbackStatusDao {

    public abstract Single<FeedbackStatusEntity> getFeedbackStatus();

    public abstract long insertFeedbackStatus(FeedbackStatusEntity feedbackStatus);
}
