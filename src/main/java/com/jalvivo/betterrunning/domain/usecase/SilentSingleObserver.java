/*
 * Observes a Single and does nothing with either the emitted value or an error.
 */
package com.jalvivo.betterrunning.domain.usecase;

public class SilentSingleObserver <T> extends io.reactivex.observers.DisposableSingleObserver<T>  {

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
