/*
 * Turns flat price rows into a ProductPrices table. Rows are grouped by subscription id in
 * first-seen order. Each group becomes a SubscriptionPrices with per-country prices and a default
 * price. The group whose id is "ELSE" is then pulled out as the fallback subscription. An empty
 * input yields ProductPrices.Companion.getDefault(), and a non-empty input with no "ELSE"
 * subscription throws NoSuchElementException.
 */
package g.e.a.a.mapping;

import g.e.a.a.model.response.CountryPrice;
import g.e.a.a.model.response.LocalPurchasesResponse;
import g.e.a.a.model.response.Price;
import g.e.a.a.model.response.ProductPrices;
import g.e.a.a.model.response.SubscriptionPrices;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class PriceMapperImpl implements PriceMapper {

    @Override
    public ProductPrices map(List<LocalPurchasesResponse> jsonValues) {
        Intrinsics.checkParameterIsNotNull(jsonValues, "jsonValues");

        // Returns the default table for an empty list, which skips the need for an "ELSE"
        // subscription.
        if (jsonValues.isEmpty()) {
            return ProductPrices.Companion.getDefault();
        }

        ArrayList<SubscriptionPrices> subscriptionPrices = new ArrayList<>();
        // LinkedHashMap keeps the groups in the order their ids first appear, so
        // subscriptionPrices follows input order.
        Map<String, List<LocalPurchasesResponse>> purchases = new LinkedHashMap<>();
        Iterator<LocalPurchasesResponse> iterator = jsonValues.iterator();

        // Group the entries by subscription id, keeping their order
        while (iterator.hasNext()) {
            LocalPurchasesResponse response = iterator.next();
            String subscriptionId = response.getSubscriptionId();
            List<LocalPurchasesResponse> group = purchases.get(subscriptionId);
            if (group == null) {
                group = new ArrayList<>();
                purchases.put(subscriptionId, group);
            }
            group.add(response);
        }

        for (Map.Entry<String, List<LocalPurchasesResponse>> subscriptionToPrices : purchases.entrySet()) {
            List<CountryPrice> countryPrices = new ArrayList<>();
            // These are used when the group has no "ELSE" country row, in which case both values
            // stay 3.0.
            double defaultPurchasedValueToSum = 3.0;
            double defaultStartTrialValueToSum = 3.0;

            for (LocalPurchasesResponse countryPurchases : subscriptionToPrices.getValue()) {
                // The "ELSE" entry holds the default price
                if (Intrinsics.areEqual(countryPurchases.getCountry(), "ELSE")) {
                    // If a group has several "ELSE" country rows, the last one wins.
                    defaultPurchasedValueToSum = countryPurchases.getPurchasedValueToSum();
                    defaultStartTrialValueToSum = countryPurchases.getStartTrialValueToSum();
                } else {
                    countryPrices.add(
                            new CountryPrice(countryPurchases.getCountry(),
                                    new Price(countryPurchases.getPurchasedValueToSum(), countryPurchases.getStartTrialValueToSum()))
                    );
                }
            }

            subscriptionPrices.add(new SubscriptionPrices(subscriptionToPrices.getKey(), countryPrices,
                    new Price(defaultPurchasedValueToSum, defaultStartTrialValueToSum)));
        }

        // Removing and then returning at once means the iterator is never advanced after the list
        // changes. Example: groups A, ELSE, B give a result with subscriptions [A, B] and ELSE as
        // the default subscription.
        for (SubscriptionPrices defaultSubscription : subscriptionPrices) {
            if (Intrinsics.areEqual(defaultSubscription.getSubscriptionId(), "ELSE")) {
                subscriptionPrices.remove(defaultSubscription);
                return new ProductPrices(subscriptionPrices, defaultSubscription);
            }
        }

        // Reached only when the input was non-empty and no group had the subscription id "ELSE".
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
