/*
 * Sends Adjust SDK events. Screen and account methods send a bare event with their token. Product
 * views, cart adds and checkout share productEvent for their parameters. purchaseAdjust builds a
 * revenue event from an order's entries, tax-inclusive total and code. Instances hold no fields,
 * so any instance gives the same result.
 */
package com.rennetor.pelroro.Helper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.rennetor.pelroro.Model.AdjustCheckoutEventModel;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adjust events of the older screens. Each event has its own token from the Adjust dashboard;
 * product and customer details go as callback parameters.
 */
public class AdjustHelper {
    /**
     * ISO currency code used in two places: the currency parameter of every product event and the
     * revenue currency of the purchase event.
     */
    private static final String CURRENCY = "TRY";

    /**
     * Each public method passes one of these tokens to the AdjustEvent constructor. The token
     * decides which event the call is recorded as.
     */
    private static final String HOMEPAGE_TOKEN = "YOUR_ADJUST_HOMEPAGE_TOKEN";
    private static final String VIEW_CATEGORY_TOKEN = "YOUR_ADJUST_VIEW_CATEGORY_TOKEN";
    private static final String VIEW_ITEM_TOKEN = "YOUR_ADJUST_VIEW_ITEM_TOKEN";
    private static final String ADD_TO_CART_TOKEN = "YOUR_ADJUST_ADD_TO_CART_TOKEN";
    private static final String CHECKOUT_TOKEN = "YOUR_ADJUST_CHECKOUT_TOKEN";
    private static final String PURCHASE_TOKEN = "YOUR_ADJUST_PURCHASE_TOKEN";
    private static final String MAVICOM_LOGIN_TOKEN = "YOUR_ADJUST_MAVICOM_LOGIN_TOKEN";
    private static final String MAVICOM_REGISTER_TOKEN = "YOUR_ADJUST_MAVICOM_REGISTER_TOKEN";
    private static final String PELRORO_LOGIN_TOKEN = "YOUR_ADJUST_PELRORO_LOGIN_TOKEN";
    private static final String PELRORO_REGISTER_TOKEN = "YOUR_ADJUST_PELRORO_REGISTER_TOKEN";
    private static final String PELRORO_USED_TOKEN = "YOUR_ADJUST_PELRORO_USED_TOKEN";

    public void homepageAdjust() {
        Adjust.trackEvent(new AdjustEvent(HOMEPAGE_TOKEN));
    }

    public void viewCategoryAdjust() {
        Adjust.trackEvent(new AdjustEvent(VIEW_CATEGORY_TOKEN));
    }

    public void viewItemAdjust(String productCode, String price, String customerHash) {
        Adjust.trackEvent(productEvent(VIEW_ITEM_TOKEN, productCode, price, customerHash));
    }

    public void addToCartAdjust(String productCode, String price, String customerHash) {
        Adjust.trackEvent(productEvent(ADD_TO_CART_TOKEN, productCode, price, customerHash));
    }

    /**
     * productCodes is the JSON list of the cart's product codes.
     */
    public void checkoutAdjust(String productCodes, String totalPrice, String customerHash) {
        // Goes through productEvent, so the JSON list lands in the product_id parameter and the
        // cart total in price.
        Adjust.trackEvent(productEvent(CHECKOUT_TOKEN, productCodes, totalPrice, customerHash));
    }

    /**
     * Revenue event of a completed order: its total, code and product codes.
     */
    public void purchaseAdjust(OrderDetailsModel order) {
        // An order with null entries still sends the event, and its product list is serialised as
        // [].
        List<String> productIDs = new ArrayList<>();
        if (order.getEntries() != null) {
            for (EntryModel entry : order.getEntries()) {
                productIDs.add(entry.getProduct().getCode());
            }
        }
        // The same tax-inclusive double is both setRevenue's amount and, through String.valueOf,
        // the revenue parameter. For example, 149.9 is sent as "149.9".
        double revenue = order.getTotalPriceWithTax().getValue();
        AdjustCheckoutEventModel checkout = new AdjustCheckoutEventModel(productIDs, String.valueOf(revenue), order.getCode());
        AdjustEvent event = new AdjustEvent(PURCHASE_TOKEN);
        event.setRevenue(revenue, CURRENCY);
        // The order code is both the event's order id and its transaction_id parameter, so the two
        // always match.
        event.setOrderId(checkout.getTransaction_ID());
        // The product codes go as one JSON array string, for example ["A1","B2"], not as separate
        // parameters.
        event.addCallbackParameter("product_ids", new Gson().toJson(checkout.getProductIDs()));
        event.addCallbackParameter("revenue", checkout.getRevenue());
        event.addCallbackParameter("transaction_id", checkout.getTransaction_ID());
        Adjust.trackEvent(event);
    }

    public void mavicomAdjust() {
        Adjust.trackEvent(new AdjustEvent(MAVICOM_LOGIN_TOKEN));
    }

    public void mavicomRegisterAdjust() {
        Adjust.trackEvent(new AdjustEvent(MAVICOM_REGISTER_TOKEN));
    }

    public void pelroroLoginAdjust() {
        Adjust.trackEvent(new AdjustEvent(PELRORO_LOGIN_TOKEN));
    }

    public void pelroroRegisterAdjust() {
        Adjust.trackEvent(new AdjustEvent(PELRORO_REGISTER_TOKEN));
    }

    /**
     * Loyalty points were spent on the order.
     */
    public void pelroroAdjust() {
        Adjust.trackEvent(new AdjustEvent(PELRORO_USED_TOKEN));
    }

    /**
     * Only builds the event; each caller tracks it. The four parameters are added in a fixed
     * order, and currency is always the constant, whatever the caller passes.
     */
    private AdjustEvent productEvent(String token, String productCode, String price, String customerHash) {
        AdjustEvent event = new AdjustEvent(token);
        event.addCallbackParameter("product_id", productCode);
        event.addCallbackParameter("price", price);
        event.addCallbackParameter("currency", CURRENCY);
        event.addCallbackParameter("customer_id", customerHash);
        return event;
    }
}
