/*
 * Records whether the user left feedback. It reads the stored status, replaces only the
 * feedback-left flag with the value from currentRequest, and saves the result. setCurrentRequest
 * must be called before the Completable runs, because the field is read inside the callback when
 * the status arrives, not when the Completable is built.
 */
package com.jalvivo.betterrunning.feedback.usecase;

import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;
import com.jalvivo.betterrunning.feedback.model.SendFeedbackRequest;
import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackStatusUseCase extends UseCaseCompletable {
    /**
     * Mutable input kept across runs; setting it again changes what any run that has not yet
     * reached the callback will write.
     */
    private SendFeedbackRequest currentRequest;
    private final FeedbackRepository repository;

    public FeedbackStatusUseCase(FeedbackRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public static final FeedbackRepository access$getRepository$p(FeedbackStatusUseCase $this) {
        return $this.repository;
    }

    @Override
    protected Completable buildUseCaseCompletable() {
        Completable completable = this.repository.getFeedbackStatus().flatMapCompletable(new Function<FeedbackStatus, CompletableSource>() {
            @Override
            public final Completable apply(FeedbackStatus it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FeedbackRepository feedbackRepository = FeedbackStatusUseCase.access$getRepository$p(FeedbackStatusUseCase.this);
                SendFeedbackRequest request = FeedbackStatusUseCase.this.getCurrentRequest();
                // A request still null at this point throws a null-pointer exception, which fails
                // the Completable.
                if (request == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Mask 5 keeps id and counter from the stored status; for example (7, false, 3)
                // with a request of true is saved as (7, true, 3).
                return feedbackRepository.saveFeedbackStatus(FeedbackStatus.copy$default(it, 0L, request.getFeedbackLeft(), 0, 5, null));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "repository.getStatus()\n …kLeft))\n                }");
        return completable;
    }

    public final SendFeedbackRequest getCurrentRequest() {
        return this.currentRequest;
    }

    public final void setCurrentRequest(SendFeedbackRequest sendFeedbackRequest) {
        this.currentRequest = sendFeedbackRequest;
    }
}
