/*
 * Gson body for a product action whose constructor turns the enum action into a one-letter code:
 * INSERT gives A, UPDATE gives U and DELETE gives D. All other arguments are stored as given, and
 * productId is assigned after the translation.
 */
package app.payment.model;

import cardtek.masterpass.util.ActionType;

import com.google.gson.annotations.SerializedName;

public final class ProductActionRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("amount")
    public String amount;
    @SerializedName("listAccountName")
    public String listAccountName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("endDate")
    public String endDate;
    /**
     * Left null when no case matches, so a default Gson omits actionType from the body.
     */
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("productId")
    public String productId;

    /**
     * A null actionType makes the enum switch throw NullPointerException, so the constructor fails
     * and callers must pass an action.
     */
    public ProductActionRequest(String token, String msisdn, String amount, String listAccountName, String referenceNo, String endDate, ActionType actionType, String productId) {
        String str;
        this.token = token;
        this.msisdn = msisdn;
        this.amount = amount;
        this.listAccountName = listAccountName;
        this.referenceNo = referenceNo;
        this.endDate = endDate;
        // Other action types leave the action code unset.
        switch (actionType) {
            case INSERT:
                str = "A";
                this.actionType = str;
                break;
            case UPDATE:
                str = "U";
                this.actionType = str;
                break;
            case DELETE:
                str = "D";
                this.actionType = str;
                break;
            default:
                break;
        }
        this.productId = productId;
    }
}
