/*
 * Config value stored under the key "android_fb_purchase_value", holding the list of price rows.
 * Equality and hashing depend only on that list.
 */
package g.e.a.a.model.response;

import g.e.a.a.model.ConfigValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseValuesConfig extends ConfigValue<List<? extends LocalPurchasesResponse>> {

    /**
     * Kept with the concrete element type, so getValue returns List<LocalPurchasesResponse> rather
     * than the wildcard type of the superclass.
     */
    private final List<LocalPurchasesResponse> value;

    public PurchaseValuesConfig(List<LocalPurchasesResponse> value) {
        super("android_fb_purchase_value", value);
        this.value = value;
    }

    public List<LocalPurchasesResponse> getValue() {
        return value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseValuesConfig) {
                PurchaseValuesConfig other = (PurchaseValuesConfig) obj;
                if (Intrinsics.areEqual(this.getValue(), other.getValue())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<LocalPurchasesResponse> list = this.getValue();
        // A null list hashes to 0.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "LocalPurchaseValuesConfig(value=" + this.getValue() + ")";
    }

}
