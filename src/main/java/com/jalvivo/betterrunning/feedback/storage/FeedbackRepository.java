/*
 * Model-level contract for reading the feedback status as a Single and saving it as a Completable.
 */
package com.jalvivo.betterrunning.feedback.storage;

import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FeedbackRepository {
    Single<FeedbackStatus> getFeedbackStatus();

    Completable saveFeedbackStatus(FeedbackStatus feedbackStatus);
}
