/*
 * Tracks a purchase in analytics using remotely configured prices. It first fetches the remote
 * config, then looks up the price for the request's sku and the device language tag, and reports
 * the purchased and start-trial values. If reading the prices, the lookup or the tracking fails,
 * it reports the sku's own price for both values instead. If the config fetch fails, the same
 * tracking step still runs. setRequest must be called before the returned Completable runs,
 * because the request is read only inside the tracking callables.
 */
package g.e.a.a.purchase;

import java.util.concurrent.Callable;

import com.jalvivo.betterrunning.analytics.Analytics;
import com.jalvivo.betterrunning.domain.storage.locale.LocaleProvider;
import com.jalvivo.betterrunning.domain.usecase.UseCaseCompletable;
import app.remoteconfig.pricing.local.repository.RemoteConfigRepository;
import g.e.a.a.model.response.Price;
import g.e.a.a.model.response.ProductPrices;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSyncUseCase extends UseCaseCompletable {

    private final RemoteConfigRepository remoteConfigRepository;
    private final LocaleProvider localeProvider;
    /**
     * Null until setRequest is called, and read through getRequest, which throws while it is still
     * unset.
     */
    public LocalPurchasesRequest request;
    private final Analytics analytics;

    public PurchaseSyncUseCase(RemoteConfigRepository remoteConfigRepository, LocaleProvider localeProvider, Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(remoteConfigRepository, "remoteConfigRepository");
        Intrinsics.checkParameterIsNotNull(localeProvider, "localeProvider");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.remoteConfigRepository = remoteConfigRepository;
        this.localeProvider = localeProvider;
        this.analytics = analytics;
    }

    @Override
    protected Completable buildUseCaseCompletable() {

        // Nothing runs while this chain is built. fromCallable defers the lookup and tracking
        // until subscription, so the request and language tag used are the ones current at that
        // time.
        Completable purchaseCompletable = remoteConfigRepository.getProductPrices()
                .flatMapCompletable(new Function<ProductPrices, CompletableSource>() {
                    @Override
                    public final Completable apply(final ProductPrices productPrices) {
                        Intrinsics.checkParameterIsNotNull(productPrices, "it");
                        return Completable.fromCallable(new Callable<Object>() {
                            public final void runPurchaseTracking() {
                                // priceFor receives the sku id string and the language tag from
                                // LocaleProvider.
                                Price price = productPrices.priceFor(getRequest().getSku().getSku(), localeProvider.getLanguageTag());
                                analytics.trackPurchase(price.getPurchasedValue(), price.getStartTrialValue(), getRequest().getSku().getCurrency(), getRequest().getSku().getSku());
                            }

                            @Override
                            public Object call() {
                                runPurchaseTracking();
                                return Unit.INSTANCE;
                            }
                        });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public final Completable apply(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return Completable.fromCallable(new Callable<Object>() {
                            public final void runFallbackTracking() {
                                // The sku price is sent as both the purchased value and the
                                // start-trial value.
                                analytics.trackPurchase(getRequest().getSku().getPrice(), getRequest().getSku().getPrice(),
                                        getRequest().getSku().getCurrency(), getRequest().getSku().getSku());
                            }

                            @Override
                            public Object call() {
                                runFallbackTracking();
                                return Unit.INSTANCE;
                            }
                        });
                    }
                });

        // andThen subscribes to purchaseCompletable only after fetchConfig completes.
        // FallbackOnError subscribes to the same purchaseCompletable when the chain errors, so a
        // failed fetch still leads to the tracking step.
        Completable syncCompletable = remoteConfigRepository.fetchConfig()
                .andThen(purchaseCompletable)
                .onErrorResumeNext(new FallbackOnError(purchaseCompletable));
        return syncCompletable;
    }

    public final LocalPurchasesRequest getRequest() {
        LocalPurchasesRequest request = this.request;
        if (request != null) {
            return request;
        } else {
            // This call always throws for the unset request, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("request");
            throw null;
        }
    }

    public final void setRequest(LocalPurchasesRequest request) {
        // Null is rejected, so once set the request can be replaced but never cleared.
        Intrinsics.checkParameterIsNotNull(request, "<set-?>");
        this.request = request;
    }
}
