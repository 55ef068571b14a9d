/*
 * Adapts Rx sources that carry no action into OnboardingAction streams that emit nothing but still
 * pass on completion and errors.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class ReturnNoActionKt {
    public static final Observable<OnboardingAction> returnNoActionCompletable(final Completable completable) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(completable, "$this$returnNoAction");
        // Runs the completable first; once it completes, the empty observable completes at once,
        // and if it fails, the error reaches the subscriber.
        final Observable<OnboardingAction> andThen = completable.andThen(Observable.<OnboardingAction>empty());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(andThen, "this.andThen(Observable.empty())");
        return andThen;
    }

    public static final <T> Observable<OnboardingAction> returnNoActionObservable(final Observable<T> observable) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(observable, "$this$returnNoAction");
        // switchMap maps each item to an empty stream, so values are dropped while the upstream
        // still runs; the result completes or fails when the upstream does.
        final Observable<OnboardingAction> switched = observable.switchMap(EmptyActionMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(switched, "this.switchMap { Observa…pty<OnboardingAction>() }");
        return switched;
    }
}
