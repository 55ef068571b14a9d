/*
 * Reads a JSON price list from remote config and turns it into ProductPrices through PriceMapper.
 * fetchConfig only activates values that were already fetched, so getProductPrices sees new prices
 * only after that Completable has run. Both methods are deferred, so nothing touches remote config
 * until a subscriber subscribes.
 */
package app.remoteconfig.pricing.local.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import g.e.a.a.mapping.PriceMapper;
import g.e.a.a.model.response.LocalPurchasesResponse;
import g.e.a.a.model.response.ProductPrices;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Price table from the remote config key "android_fb_purchase_value" (a JSON list of
 * LocalPurchasesResponse); with no value the mapper gives the default table.
 */
public final class RemoteConfigRepository {
    private final FirebaseRemoteConfig remoteConfig;
    private final Gson gson;
    private final PriceMapper mapper;

    public RemoteConfigRepository(FirebaseRemoteConfig remoteConfig, Gson gson, PriceMapper mapper) {
        this.remoteConfig = remoteConfig;
        this.gson = gson;
        this.mapper = mapper;
    }

    public Completable fetchConfig() {
        return Completable.fromAction(remoteConfig::activateFetched);
    }

    public Single<ProductPrices> getProductPrices() {
        return Single.fromCallable(() -> {
            String json = remoteConfig.getString("android_fb_purchase_value");
            // An empty string becomes an empty list without calling Gson. Any other text is parsed
            // as a JSON array, and a parse failure leaves the callable and reaches the subscriber
            // as onError.
            List<LocalPurchasesResponse> values = json.isEmpty()
                    ? Collections.<LocalPurchasesResponse>emptyList()
                    : gson.<List<LocalPurchasesResponse>>fromJson(json, new TypeToken<List<LocalPurchasesResponse>>() { }.getType());
            return mapper.map(values);
        });
    }
}
