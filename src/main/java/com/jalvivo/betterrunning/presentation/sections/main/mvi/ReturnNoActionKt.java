/*
 * Provides a static operator for any Observable. It turns a side-effect stream into one typed as
 * EmptyAction that emits nothing.
 */
package com.jalvivo.betterrunning.presentation.sections.main.mvi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnNoActionKt {
    /**
     * Each item maps to an empty stream, so the side effects upstream run and no action comes
     * back into the store.
     */
    public static final <T> Observable<MainAction.EmptyAction> returnNoAction(final Observable<T> $this$returnNoAction) {
        Intrinsics.checkParameterIsNotNull($this$returnNoAction, "$this$returnNoAction");
        // The result completes when the source completes and forwards the source's errors. Each
        // new item switches to a fresh empty inner stream.
        final Observable<MainAction.EmptyAction> switchMap = $this$returnNoAction.switchMap(item -> Observable.<MainAction.EmptyAction>empty());
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "this.switchMap { Observable.empty<MainAction.EmptyAction>() }");
        return switchMap;
    }
}
