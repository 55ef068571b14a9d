/*
 * Gson-mapped row of the price config, with value equality across all four fields. Each row holds
 * one subscription id, one country ("ELSE" marks the default) and two amounts. The fields have no
 * setters, so Gson fills them by reflection and the rest of the code reads them through the
 * getters.
 */
package g.e.a.a.model.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPurchasesResponse {
  @SerializedName("subscription_id")
  private String subscriptionId;
  @SerializedName("country")
  private String country;
  @SerializedName("purchased_value_to_sum")
  private double purchasedValueToSum;
  @SerializedName("start_trial_value_to_sum")
  private double startTrialValueToSum;

  /**
   * The no-argument constructor lets Gson create the object before it sets the fields. Fields
   * absent from the JSON stay null or 0.0.
   */
  public LocalPurchasesResponse() {
  }

  public final String getCountry() {
    return country;
  }

  public final double getPurchasedValueToSum() {
    return purchasedValueToSum;
  }

  public final double getStartTrialValueToSum() {
    return startTrialValueToSum;
  }

  public final String getSubscriptionId() {
    return subscriptionId;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LocalPurchasesResponse) {
        LocalPurchasesResponse other = (LocalPurchasesResponse)obj;
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==.
        if (Intrinsics.areEqual(subscriptionId, other.subscriptionId) && Intrinsics.areEqual(country, other.country) && Double.compare(purchasedValueToSum, other.purchasedValueToSum) == 0 && Double.compare(startTrialValueToSum, other.startTrialValueToSum) == 0) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String text = subscriptionId;
    int idHash = text != null ? text.hashCode() : 0;
    int result = idHash * 31;
    text = country;
    // Folds the fields in declaration order with multiplier 31, and a null string contributes 0.
    result = (result + (text != null ? text.hashCode() : 0)) * 31 + Double.hashCode(purchasedValueToSum);
    result = result * 31 + Double.hashCode(startTrialValueToSum);
    return result;
  }

  public String toString() {
    return "LocalPurchasesResponse(subscriptionId=" + subscriptionId + ", country=" + country + ", purchasedValueToSum=" + purchasedValueToSum + ", startTrialValueToSum=" + startTrialValueToSum + ")";
  }
}
