/*
 * Observes a Completable and ignores both completion and errors, so nothing happens when it ends.
 */
package com.jalvivo.betterrunning.domain.usecase;

public class SilentCompletableObserver  extends io.reactivex.observers.DisposableCompletableObserver {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
