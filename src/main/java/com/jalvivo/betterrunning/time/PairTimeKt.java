package com.jalvivo.betterrunning.time;

import m.k_2;
import m.y.d.l_2;

public final class PairTimeKt {

    /**
     * The first element of the pair holds the minutes, as built by splitMinutesSeconds.
     */
    public static final int getMinutes(k_2<Integer, Integer> $this$getMinutes) {
        l_2.c($this$getMinutes, "$this$getMinutes");
        return $this$getMinutes.c().intValue();
    }

    public static final int getSeconds(k_2<Integer, Integer> $this$getSeconds) {
        l_2.c($this$getSeconds, "$this$getSeconds");
        return $this$getSeconds.d().intValue();
    }
}
