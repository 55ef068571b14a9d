package com.jalvivo.betterrunning.domain.usecase;

import com.jalvivo.betterrunning.domain.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Unlike the other use cases, this one only builds the stream and leaves subscribing to the
 * caller.
 */
public abstract class UseCaseObservable<Type> {

    protected abstract Observable<Type> buildUseCaseObservable();

    /**
     * Returns the current Observable, subscribed on the io scheduler and observed on the main thread.
     */
    public final Observable<Type> getObservable() {
        // Needs a provider set on Schedulers first; the io and main-thread schedulers come from
        // it.
        return buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.mainThread());
    }
}
