package com.jalvivo.betterrunning.presentation.sections.onboarding;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps every item to an empty stream, so no action is emitted.
 */
final class EmptyActionMapper<T, R> implements Function<T, ObservableSource<? extends R>> {
    /**
     * One shared stateless mapper, used through a raw type for any element type.
     */
    public static final EmptyActionMapper INSTANCE = new EmptyActionMapper();

    @Override
    public final Observable<R> apply(final T t) {
        return Observable.empty();
    }
}
