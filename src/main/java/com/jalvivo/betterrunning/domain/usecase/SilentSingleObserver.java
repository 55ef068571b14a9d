package com.jalvivo.betterrunning.domain.usecase;

/**
 * Ignores both the result and errors; use only where neither needs handling.
 */
public class SilentSingleObserver <T> extends k.b.l0.e_2<T>  {

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
