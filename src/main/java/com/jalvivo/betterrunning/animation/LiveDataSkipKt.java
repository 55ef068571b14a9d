package com.jalvivo.betterrunning.animation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.lifecycle.t;

import m.y.d.l_2;
import m.y.d.r_2;

public final class LiveDataSkipKt {

    /**
     * Drops the first count emissions from the source and forwards the rest. The counter lives per
     * returned LiveData.
     */
    public static final <T> LiveData<T> skip(final LiveData<T> $this$skip, final int count) {
        l_2.c($this$skip, "$this$skip");
        final q_2 result = new q_2();
        final r_2 counter = new r_2();
        counter.e = 0;
        result.n($this$skip, new t<T>() {
            @Override
            public final void a(T it) {
                // Counting starts at 0, so a count of 0 forwards everything.
                if (counter.e >= count) {
                    result.m(it);
                }

                ++counter.e;
            }
        });
        return result;
    }
}
