/*
 * Immutable pairing of a country code with its Price, with value equality over both fields. The
 * mapper builds one for each row whose country is not "ELSE".
 */
package g.e.a.a.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class CountryPrice {

    private final String countryCode;
    private final Price price;

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final Price getPrice() {
        return this.price;
    }

    /**
     * Both arguments are null-checked, so a row with a null country throws here while it is being
     * mapped.
     */
    public CountryPrice(String countryCode, Price price) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        Intrinsics.checkParameterIsNotNull(price, "price");

        this.countryCode = countryCode;
        this.price = price;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountryPrice) {
                CountryPrice other = (CountryPrice) obj;
                if (Intrinsics.areEqual(this.countryCode, other.countryCode) && Intrinsics.areEqual(this.price, other.price)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Standard multiplier-31 combination: hash(countryCode) * 31 + hash(price), with 0 standing in
     * for a null field.
     */
    public int hashCode() {
        String code = this.countryCode;
        int result = (code != null ? code.hashCode() : 0) * 31;
        Price value = this.price;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "CountryPrice(countryCode=" + this.countryCode + ", price=" + this.price + ")";
    }
}
