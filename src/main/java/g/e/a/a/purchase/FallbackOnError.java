/*
 * RxJava error handler that ignores the error and always continues with the Completable given at
 * construction. PurchaseSyncUseCase uses it so that tracking still runs when the config fetch
 * fails.
 */
package g.e.a.a.purchase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class FallbackOnError<T, R> implements Function<Throwable, CompletableSource> {
    final Completable fallbackCompletable;

    FallbackOnError(Completable completable) {
        this.fallbackCompletable = completable;
    }

    @Override
    public final Completable apply(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return fallbackCompletable;
    }
}
