package com.jalvivo.betterrunning.home.state;

import k.b.q_2;

import m.y.d.l_2;

public final class NoActionKt {
    /**
     * Turns any stream into one that never emits an action while still running upstream side
     * effects; each item maps to an empty stream, so only completion or error passes through.
     */
    public static final <T> q_2<HomeAction> returnNoAction(final q_2<T> $this$returnNoAction) {
        l_2.c($this$returnNoAction, "$this$returnNoAction");
        final q_2<HomeAction> switchMap = $this$returnNoAction.switchMap(item -> q_2.<HomeAction>empty());
        l_2.b(switchMap, "this.switchMap { Observable.empty<HomeAction>() }");
        return switchMap;
    }

}
