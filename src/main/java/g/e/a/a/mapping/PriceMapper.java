/*
 * Declares the conversion from a list of parsed price rows into one ProductPrices table.
 */
package g.e.a.a.mapping;

import g.e.a.a.model.response.LocalPurchasesResponse;
import g.e.a.a.model.response.ProductPrices;

import java.util.List;

public interface PriceMapper {
  ProductPrices map(List<LocalPurchasesResponse> jsonValues);
}
