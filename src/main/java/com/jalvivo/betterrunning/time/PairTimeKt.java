/*
 * Reads a minutes-and-seconds Pair, like the one from TimeConverter.splitMinutesSeconds, with
 * minutes from first and seconds from second; e.g. (2, 5) gives 2 and 5.
 */
package com.jalvivo.betterrunning.time;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PairTimeKt {

    public static final int getMinutes(Pair<Integer, Integer> $this$getMinutes) {
        Intrinsics.checkParameterIsNotNull($this$getMinutes, "$this$getMinutes");
        return $this$getMinutes.getFirst().intValue();
    }

    public static final int getSeconds(Pair<Integer, Integer> $this$getSeconds) {
        Intrinsics.checkParameterIsNotNull($this$getSeconds, "$this$getSeconds");
        return $this$getSeconds.getSecond().intValue();
    }
}
