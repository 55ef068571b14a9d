package com.jalvivo.betterrunning.domain.usecase;

import com.jalvivo.betterrunning.domain.schedulers.Schedulers;

import io.reactivex.Completable;

/**
 * Subclasses supply the Completable; execute subscribes the given observer and keeps it in the
 * disposables container.
 */
public abstract class UseCaseCompletable {
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Builds an [Completable] which will be used when the current [Completable] is executed.
     */
    protected abstract Completable buildUseCaseCompletable();

    /**
     * Executes the current Completable.
     */
    public final void execute(io.reactivex.observers.DisposableCompletableObserver completableObserver) {
        // Threading from prepareCompletable is applied before subscribing, so the work starts off
        // the main thread.
        Completable completable = prepareCompletable();
        completable.subscribeWith(completableObserver);
        // The observer is kept after subscribing so it is held with the other subscriptions of
        // this use case.
        disposables.add(completableObserver);
    }

    /**
     * Returns the current Completable, subscribed on the io scheduler and observed on the main thread.
     */
    public final Completable prepareCompletable() {
        // Schedulers must have a provider set before this runs, or the static calls fail.
        return buildUseCaseCompletable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.mainThread());
    }
}
