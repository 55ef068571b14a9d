/*
 * Copies id, feedback-left flag and finished-workout count field by field between
 * FeedbackStatusEntity and FeedbackStatus, leaving every value as it is.
 */
package com.jalvivo.betterrunning.feedback.mapper;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;
import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackStatusMapper implements FeedbackMapper {
    @Override
    public FeedbackStatus toModel(FeedbackStatusEntity feedbackStatusEntity) {
        // A null entity fails here rather than partway through the copy.
        Intrinsics.checkParameterIsNotNull(feedbackStatusEntity, "feedbackStatusEntity");
        return new FeedbackStatus(feedbackStatusEntity.getId(), feedbackStatusEntity.getFeedbackLeft(), feedbackStatusEntity.getFinishedWorkoutsCounter());
    }

    @Override
    public FeedbackStatusEntity toEntity(FeedbackStatus feedbackStatus) {
        Intrinsics.checkParameterIsNotNull(feedbackStatus, "feedbackStatus");
        return new FeedbackStatusEntity(feedbackStatus.getId(), feedbackStatus.getFeedbackLeft(), feedbackStatus.getFinishedWorkoutsCounter());
    }
}
