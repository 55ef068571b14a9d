/*
 * Immutable price set for one subscription id: per-country prices plus a default Price, which the
 * mapper takes from the group's "ELSE" row or sets to 3.0 for both values. Equality and hashing
 * cover all three fields. List equality depends on order, so the same countries listed in a
 * different order compare unequal.
 */
package g.e.a.a.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPrices {

    private final String subscriptionId;
    /**
     * The list is stored as passed, not copied, and the mapper hands over a fresh list for each
     * subscription.
     */
    private final List<CountryPrice> countryPrices;
    private final Price defaultPrice;

    public final Price getDefaultPrice() {
        return this.defaultPrice;
    }

    /**
     * All three arguments must be non-null, but countryPrices may be empty when a group held only
     * an "ELSE" row.
     */
    public SubscriptionPrices(String subscriptionId, List<CountryPrice> countryPrices, Price defaultPrice) {
        Intrinsics.checkParameterIsNotNull(subscriptionId, "subscriptionId");
        Intrinsics.checkParameterIsNotNull(countryPrices, "countryPrices");
        Intrinsics.checkParameterIsNotNull(defaultPrice, "defaultPrice");

        this.subscriptionId = subscriptionId;
        this.countryPrices = countryPrices;
        this.defaultPrice = defaultPrice;
    }

    public final List<CountryPrice> getCountryPrices() {
        return this.countryPrices;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionPrices) {
                SubscriptionPrices other = (SubscriptionPrices) obj;
                if (Intrinsics.areEqual(this.subscriptionId, other.subscriptionId) && Intrinsics.areEqual(this.countryPrices, other.countryPrices) && Intrinsics.areEqual(this.defaultPrice, other.defaultPrice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines id, list and default price with multiplier 31: (h(id) * 31 + h(list)) * 31 +
     * h(price).
     */
    public int hashCode() {
        String id = this.subscriptionId;
        int result = (id != null ? id.hashCode() : 0) * 31;
        List<CountryPrice> prices = this.countryPrices;
        result = (result + (prices != null ? prices.hashCode() : 0)) * 31;
        Price price = this.defaultPrice;
        return result + (price != null ? price.hashCode() : 0);
    }

    public String toString() {
        return "SubscriptionPrices(subscriptionId=" + this.subscriptionId + ", countryPrices=" + this.countryPrices + ", defaultPrice=" + this.defaultPrice + ")";
    }
}
