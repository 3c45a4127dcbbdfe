/*
 * Sends Adjust events through four static, stateless methods. Each builds one AdjustEvent with a
 * fixed token and partner parameters for product ids, prices, quantities and user id, then tracks
 * it at once. trackPurchase builds comma-joined lists from the order entries, sets revenue in TRY,
 * and uses the order code as the order id.
 */
package app.media;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TrackingHelper {

    /**
     * All six strings are passed unchanged; productIDs and baseProductIds fill different keys.
     */
    public static void trackProductEvent(String productIDs, String baseProductIds, String price, String userId, String productPrices, String productQuantities) {
        AdjustEvent adjustEvent = new AdjustEvent("fiq39x");
        adjustEvent.addPartnerParameter("productIDs", productIDs);
        adjustEvent.addPartnerParameter("price", price);
        adjustEvent.addPartnerParameter("user_id", userId);
        adjustEvent.addPartnerParameter("product_ids", baseProductIds);
        adjustEvent.addPartnerParameter("product_prices", productPrices);
        adjustEvent.addPartnerParameter("product_quantitiys", productQuantities);
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackProductView(AnalyticsUiModel analyticsUiModel, String userId, String productIDs) {
        String productCode = analyticsUiModel.getProductCode();
        PriceUiModel salePrice = analyticsUiModel.getSalePrice();
        // A missing sale price or value goes through String.valueOf(Object), so it is sent as the
        // text "null" rather than left out. A value of 149.9 is sent as "149.9".
        String price = String.valueOf(salePrice != null ? salePrice.getValue() : null);
        Integer num = 1;
        AdjustEvent adjustEvent = new AdjustEvent("wkeeh0");
        // One product is viewed, so productCode fills both product_id and product_ids, price fills
        // both price keys, and the quantity is 1.
        adjustEvent.addPartnerParameter("product_id", productCode);
        adjustEvent.addPartnerParameter("productIDs", productIDs);
        adjustEvent.addPartnerParameter("price", price);
        adjustEvent.addPartnerParameter("user_id", userId);
        adjustEvent.addPartnerParameter("product_ids", productCode);
        adjustEvent.addPartnerParameter("product_prices", price);
        adjustEvent.addPartnerParameter("product_quantitiys", String.valueOf(num));
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackAddToCart(String productId, String price, String userId) {
        // Same single-product layout as trackProductView, but the quantity is the literal "1" and
        // productIDs is not sent.
        AdjustEvent adjustEvent = new AdjustEvent("rn2hwd");
        adjustEvent.addPartnerParameter("product_id", productId);
        adjustEvent.addPartnerParameter("price", price);
        adjustEvent.addPartnerParameter("user_id", userId);
        adjustEvent.addPartnerParameter("product_ids", productId);
        adjustEvent.addPartnerParameter("product_prices", price);
        adjustEvent.addPartnerParameter("product_quantitiys", "1");
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackPurchase(OrderDetailUiModel orderDetailUiModel) {
        List<EntryUiModel> entries = orderDetailUiModel.getEntries();
        // Null entries count as empty, and an empty order sends no event.
        if (entries == null) {
            entries = (List) EmptyList.INSTANCE;
        }
        if (!entries.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                OrderProductUiModel product = ((EntryUiModel) it.next()).getProduct();
                // Entries with no product or base product are skipped. This list can therefore be
                // shorter than entries and fall out of step, position by position, with quantities
                // and prices.
                String baseProduct = product != null ? product.getBaseProduct() : null;
                if (baseProduct != null) {
                    arrayList.add(baseProduct);
                }
            }
            // A limit of -1 means nothing is truncated; for example ["A","B"] becomes "A,B".
            String baseProducts = CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator it2 = entries.iterator();
            while (it2.hasNext()) {
                // One quantity per entry; a null quantity is joined as "null".
                arrayList2.add(((EntryUiModel) it2.next()).getQuantity());
            }
            String quantities = CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator it3 = entries.iterator();
            while (it3.hasNext()) {
                PriceUiModel basePrice = ((EntryUiModel) it3.next()).getBasePrice();
                // A missing base price or value counts as 0.0, so prices keep one item per entry.
                // For example, 12.5 and a missing price give "12.5,0.0".
                double basePriceValue = 0.0;
                if (basePrice != null) {
                    Double value = basePrice.getValue();
                    if (value != null) {
                        basePriceValue = value.doubleValue();
                    }
                }
                arrayList3.add(Double.valueOf(basePriceValue));
            }
            String prices = CollectionsKt.joinToString(arrayList3, ",", "", "", -1, "...", null);
            ArrayList arrayList4 = new ArrayList();
            Iterator it4 = entries.iterator();
            while (it4.hasNext()) {
                OrderProductUiModel product2 = ((EntryUiModel) it4.next()).getProduct();
                // Product codes skip missing values the same way as base products.
                String code = product2 != null ? product2.getCode() : null;
                if (code != null) {
                    arrayList4.add(code);
                }
            }
            String codes = CollectionsKt.joinToString(arrayList4, ",", "", "", -1, "...", null);
            AdjustEvent adjustEvent = new AdjustEvent("2e7vn3");
            // Base products fill both product_id and product_ids, while the product codes go to
            // productIDs.
            adjustEvent.addPartnerParameter("product_id", baseProducts);
            adjustEvent.addPartnerParameter("productIDs", codes);
            adjustEvent.addPartnerParameter("product_ids", baseProducts);
            // Quantities are sent under two keys.
            adjustEvent.addPartnerParameter("productQuantitiy", quantities);
            adjustEvent.addPartnerParameter("product_quantitiys", quantities);
            adjustEvent.addPartnerParameter("product_prices", prices);
            adjustEvent.addPartnerParameter("TransactionID", orderDetailUiModel.getCode());
            PriceUiModel chargeAmount = orderDetailUiModel.getChargeAmount();
            // Revenue falls back to 0.0 when the charge amount or its value is missing, and the
            // currency is always TRY.
            double revenue = 0.0;
            if (chargeAmount != null) {
                Double value2 = chargeAmount.getValue();
                if (value2 != null) {
                    revenue = value2.doubleValue();
                }
            }
            adjustEvent.setRevenue(revenue, "TRY");
            // The order code is sent both as TransactionID and as the Adjust order id.
            adjustEvent.setOrderId(orderDetailUiModel.getCode());
            Adjust.trackEvent(adjustEvent);
        }
    }
}
