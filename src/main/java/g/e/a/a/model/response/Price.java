/*
 * Holds two immutable doubles with value-based equals, hashCode and toString.
 */
package g.e.a.a.model.response;

/**
 * One price pair: the value summed for a purchase and the value summed for a trial start.
 */
public final class Price {

    private final double purchasedValue;
    private final double startTrialValue;

    public final double getPurchasedValue() {
        return this.purchasedValue;
    }

    public final double getStartTrialValue() {
        return this.startTrialValue;
    }

    public Price(double purchasedValue, double startTrialValue) {
        this.purchasedValue = purchasedValue;
        this.startTrialValue = startTrialValue;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Price) {
                Price other = (Price) obj;
                // Double.compare is used rather than ==, so two NaN values count as equal and 0.0
                // differs from -0.0, keeping equals consistent with Double.hashCode.
                if (Double.compare(this.purchasedValue, other.purchasedValue) == 0 && Double.compare(this.startTrialValue, other.startTrialValue) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Combines the two hashes with a multiplier of 31, so swapping the values usually changes
        // the hash, e.g. Price(1, 2) against Price(2, 1).
        return Double.hashCode(this.purchasedValue) * 31 + Double.hashCode(this.startTrialValue);
    }

    public String toString() {
        return "Price(purchasedValue=" + this.purchasedValue + ", startTrialValue=" + this.startTrialValue + ")";
    }
}
