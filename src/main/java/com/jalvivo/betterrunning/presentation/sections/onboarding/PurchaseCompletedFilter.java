/*
 * Maps a purchase state to a single DisplayAction when it is Purchased, or to an empty stream
 * otherwise, for trialEffect's flatMapObservable. The raw apply casts its argument to
 * PurchaseState and delegates.
 */
package com.jalvivo.betterrunning.presentation.sections.onboarding;

import com.jalvivo.betterrunning.purchase.model.PurchaseState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PurchaseCompletedFilter<T, R> implements Function {
    public static final PurchaseCompletedFilter INSTANCE = new PurchaseCompletedFilter<>();

    public final Observable<OnboardingAction.DisplayAction> apply(final PurchaseState it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it instanceof PurchaseState.Purchased) {
            return Observable.just(OnboardingAction.DisplayAction.INSTANCE);
        }
        return Observable.empty();
    }

    @Override
    public Object apply(Object o) {
        return apply((PurchaseState) o);
    }
}
