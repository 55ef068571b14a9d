/*
 * Holds the ProductSku whose purchase is to be tracked. PurchaseSyncUseCase reads its sku id,
 * currency and price when tracking runs. Equality and hashing follow the sku alone.
 */
package g.e.a.a.purchase;

import com.jalvivo.betterrunning.purchase.model.ProductSku;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPurchasesRequest {
  private final ProductSku sku;

  /**
   * A null sku is rejected at construction.
   */
  public LocalPurchasesRequest(ProductSku sku) {
    Intrinsics.checkParameterIsNotNull(sku, "sku");
    this.sku = sku;
  }

  public final ProductSku getSku() {
    return sku;
  }

  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LocalPurchasesRequest) {
        LocalPurchasesRequest other = (LocalPurchasesRequest) obj;
        if (Intrinsics.areEqual(this.sku, other.sku)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    ProductSku value = this.sku;
    return value != null ? value.hashCode() : 0;
  }

  public String toString() {
    return "LocalPurchasesRequest(sku=" + this.sku + ")";
  }
}
