package com.jalvivo.betterrunning.domain.usecase;

import com.jalvivo.betterrunning.domain.schedulers.Schedulers;

import io.reactivex.Single;

/**
 * Subclasses supply the Single; execute subscribes the given observer and keeps it in the
 * disposables container.
 */
public abstract class UseCaseSingle<Type> {
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Builds an [Single] which will be used when the current [Single] is executed.
     */
    protected abstract Single<Type> buildUseCaseSingle();

    /**
     * Executes the current Single.
     */
    public final void execute(io.reactivex.observers.DisposableSingleObserver<Type> singleObserver) {
        // Threading from prepareSingle is applied before subscribing, so the work starts off the
        // main thread.
        Single<Type> single = prepareSingle();
        single.subscribeWith(singleObserver);
        // The observer is kept after subscribing so it is held with the other subscriptions of
        // this use case.
        disposables.add(singleObserver);
    }

    /**
     * Returns the current Single, subscribed on the io scheduler and observed on the main thread.
     */
    public final Single<Type> prepareSingle() {
        // Schedulers must have a provider set before this runs, or the static calls fail.
        return buildUseCaseSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.mainThread());
    }
}
