/*
 * Keeps a price table for each subscription id and gives the price for a subscription in a
 * country. The lookup runs in two steps. First the id picks a SubscriptionPrices entry, or the
 * catch-all entry when no id matches. Then the country code picks one of that entry's country
 * prices, or the entry's default price when no country matches. A companion object holds a
 * built-in table.
 */
package g.e.a.a.model.response

import com.jalvivo.betterrunning.purchase.model.ProductSku
import java.util.Locale

class ProductPrices(
    private val subscriptionPricesValues: List<SubscriptionPrices>,
    private val unknownSubscriptionPrices: SubscriptionPrices
) {

    /**
     * Always returns a price, because both steps have a fallback. The codes are compared in
     * lowercase, so Yearly59's id with "us" matches "US" and returns Price(23.5, 23.5). An
     * unlisted id with "DE" goes to the catch-all entry, which has no DE price, so its default
     * Price(2.0, 2.0) comes back. When two entries share an id, find keeps the first.
     */
    fun priceFor(subscriptionId: String, countryCode: String): Price {
        return subscriptionPricesValues.find { subscriptionPrices ->
            subscriptionPrices.subscriptionId == subscriptionId
        }.let { subscriptionPrices ->
            (subscriptionPrices ?: unknownSubscriptionPrices)
        }.let { subscriptionPrices ->
            subscriptionPrices.countryPrices.find { countryPrice ->
                countryPrice.countryCode.lowercase(Locale.getDefault()) == countryCode.lowercase(Locale.getDefault())
            }?.price ?: subscriptionPrices.defaultPrice
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPrices) return false

        if (subscriptionPricesValues != other.subscriptionPricesValues) return false
        if (unknownSubscriptionPrices != other.unknownSubscriptionPrices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscriptionPricesValues.hashCode()
        result = 31 * result + unknownSubscriptionPrices.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalPurchaseValuesModel(" +
            "subscriptionPricesValues=$subscriptionPricesValues, " +
            "unknownSubscriptionPrices=$unknownSubscriptionPrices" +
            ")"
    }

    companion object {
        val default: ProductPrices = ProductPrices(
            subscriptionPricesValues = listOf(
                SubscriptionPrices(
                    ProductSku.SubscriptionSku.Monthly9Trial7dSku.INSTANCE.sku,
                    listOf(CountryPrice("US", Price(3.0, 3.0))),
                    Price(2.0, 2.0)
                ),
                SubscriptionPrices(
                    ProductSku.SubscriptionSku.Yearly59Sku.INSTANCE.sku,
                    listOf(
                        CountryPrice("US", Price(23.5, 23.5))
                    ),
                    Price(23.5, 23.5)
                )
            ),
            unknownSubscriptionPrices = SubscriptionPrices(
                "ELSE",
                listOf(CountryPrice("US", Price(2.0, 2.0))),
                Price(2.0, 2.0)
            )
        )
    }
}
