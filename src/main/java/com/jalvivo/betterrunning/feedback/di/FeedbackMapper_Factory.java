/*
 * Dagger factory for FeedbackMapper with no dependencies: get() goes through the static
 * provideMapper, which turns a null module result into a NullPointerException.
 */
package com.jalvivo.betterrunning.feedback.di;

import com.jalvivo.betterrunning.feedback.mapper.FeedbackMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
    private final FeedbackModule module;

    public FeedbackMapper_Factory(FeedbackModule module) {
        this.module = module;
    }

    public static FeedbackMapper_Factory create(FeedbackModule feedbackModule) {
        return new FeedbackMapper_Factory(feedbackModule);
    }

    public static FeedbackMapper provideMapper(FeedbackModule instance) {
        FeedbackMapper mapper = instance.provideMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public FeedbackMapper get() {
        // Each call yields a new FeedbackStatusMapper, since the module builds one per call.
        return provideMapper(this.module);
    }
}
