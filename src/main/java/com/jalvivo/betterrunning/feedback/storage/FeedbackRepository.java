package com.jalvivo.betterrunning.feedback.storage;

import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;

import k.b.b;
import k.b.z;

/**
 * Domain-facing access to the feedback status; callers never see the database entity.
 */
public interface FeedbackRepository {
    z<FeedbackStatus> getFeedbackStatus();

    b saveFeedbackStatus(FeedbackStatus feedbackStatus);
}
