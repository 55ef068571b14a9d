/*
 * Returns a MediatorLiveData that forwards a source LiveData's values except the first count,
 * tracked in a shared IntRef.
 */
package com.jalvivo.betterrunning.animation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class LiveDataSkipKt {

    public static final <T> LiveData<T> skip(final LiveData<T> $this$skip, final int count) {
        Intrinsics.checkParameterIsNotNull($this$skip, "$this$skip");
        final MediatorLiveData result = new MediatorLiveData();
        final IntRef counter = new IntRef();
        counter.element = 0;
        result.addSource($this$skip, new Observer<T>() {
            @Override
            public final void onChanged(T it) {
                // The counter is tested before it is incremented, so count 2 drops the first two
                // values and forwards from the third; zero or negative forwards all.
                if (counter.element >= count) {
                    result.setValue(it);
                }

                ++counter.element;
            }
        });
        return result;
    }
}
