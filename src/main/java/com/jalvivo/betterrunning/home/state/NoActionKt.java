/*
 * Adapts any Observable into a stream of HomeAction that completes without emitting an action. It
 * lets side-effect streams be merged into an action stream.
 */
package com.jalvivo.betterrunning.home.state;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class NoActionKt {
    public static final <T> Observable<HomeAction> returnNoAction(final Observable<T> $this$returnNoAction) {
        Intrinsics.checkParameterIsNotNull($this$returnNoAction, "$this$returnNoAction");
        // switchMap drops each item and switches to an empty inner stream, so the result emits no
        // items but still passes on the source's completion and errors.
        final Observable<HomeAction> switchMap = $this$returnNoAction.switchMap(item -> Observable.<HomeAction>empty());
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "this.switchMap { Observable.empty<HomeAction>() }");
        return switchMap;
    }

}
