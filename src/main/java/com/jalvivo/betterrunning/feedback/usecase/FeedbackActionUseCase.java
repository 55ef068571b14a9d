/*
 * Decides whether to prompt for feedback by reading the stored FeedbackStatus and emitting a
 * FeedbackAction. When no feedback was left and the counter is below 5, the counter is incremented
 * and saved first, and the chosen action is emitted only after the save completes. Otherwise
 * ShouldSkip is emitted and nothing is written. The repository holds all state; this class keeps
 * none between runs.
 */
package com.jalvivo.betterrunning.feedback.usecase;

import com.jalvivo.betterrunning.domain.usecase.UseCaseSingle;
import com.jalvivo.betterrunning.feedback.model.FeedbackAction;
import com.jalvivo.betterrunning.feedback.model.FeedbackStatus;
import com.jalvivo.betterrunning.feedback.storage.FeedbackRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActionUseCase extends UseCaseSingle<FeedbackAction> {
    private final FeedbackRepository feedbackStatusRepository;

    public FeedbackActionUseCase(FeedbackRepository feedbackStatusRepository) {
        Intrinsics.checkParameterIsNotNull(feedbackStatusRepository, "feedbackStatusRepository");
        this.feedbackStatusRepository = feedbackStatusRepository;
    }

    public static final FeedbackRepository access$getFeedbackStatusRepository$p(FeedbackActionUseCase $this) {
        return $this.feedbackStatusRepository;
    }

    public static final Single access$runAction(FeedbackActionUseCase $this, FeedbackAction action, FeedbackStatus status) {
        return $this.buildActionSingle(action, status);
    }

    // Increments the finished workouts counter, then emits the given action.
    private final Single<? extends FeedbackAction> buildActionSingle(FeedbackAction action, final FeedbackStatus status) {
        // andThen emits the action only after the save Completable succeeds, so a failed save
        // fails the whole Single instead of emitting.
        Single<? extends FeedbackAction> single = Single.just(action).flatMapCompletable(new Function<FeedbackAction, CompletableSource>() {
            @Override
            public final Completable apply(FeedbackAction it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FeedbackRepository repository = FeedbackActionUseCase.access$getFeedbackStatusRepository$p(FeedbackActionUseCase.this);
                // Mask 3 keeps id and feedbackLeft from status and takes counter+1, so a status
                // with counter 2 is saved with counter 3.
                return repository.saveFeedbackStatus(FeedbackStatus.copy$default(status, 0L, false, status.getFinishedWorkoutsCounter() + 1, 3, null));
            }
        }).andThen(Single.just(action));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(action)\n    …Then(Single.just(action))");
        return single;
    }

    @Override
    protected Single<FeedbackAction> buildUseCaseSingle() {
        Single single = this.feedbackStatusRepository.getFeedbackStatus().flatMap(new Function<FeedbackStatus, Single<FeedbackAction>>() {
            @Override
            public final Single apply(FeedbackStatus it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (!it.getFeedbackLeft()) {
                    // Feedback is offered after the 2nd and the 4th finished workout.
                    if (it.getFinishedWorkoutsCounter() == 2 || it.getFinishedWorkoutsCounter() == 4 && !it.getFeedbackLeft()) {
                        return FeedbackActionUseCase.access$runAction(FeedbackActionUseCase.this, FeedbackAction.ShowFeedback.INSTANCE, it);
                    }
                    // Counters below 2, and a counter of 3, skip but still count up; for example 3
                    // is saved as 4, so the next run shows feedback.
                    if (it.getFinishedWorkoutsCounter() < 2 || it.getFinishedWorkoutsCounter() == 3 && !it.getFeedbackLeft()) {
                        return FeedbackActionUseCase.access$runAction(FeedbackActionUseCase.this, FeedbackAction.ShouldSkip.INSTANCE, it);
                    }
                }
                // Reached when feedback was already left or the counter is 5 or more; nothing is
                // saved here, so the counter does not advance.
                Single skip = Single.just(FeedbackAction.ShouldSkip.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(skip, "Single.just(FeedbackAction.ShouldSkip)");
                return skip;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "feedbackStatusRepository…      }\n                }");
        return single;
    }
}
