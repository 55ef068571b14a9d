/*
 * Two-way conversion between the stored FeedbackStatusEntity and the FeedbackStatus model,
 * implemented by FeedbackStatusMapper.
 */
package com.jalvivo.betterrunning.feedback.mapper;

import com.jalvivo.betterrunning.data.database.entity.FeedbackStatusEntity;
import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;

public interface FeedbackMapper {
    public abstract FeedbackStatusEntity toEntity(FeedbackStatus feedbackStatus);

    public abstract FeedbackStatus toModel(FeedbackStatusEntity feedbackStatusEntity);
}
