package app.payment.model;

import cardtek.masterpass.util.ActionType;

import annotations.FieldKeyAnnotation;

/**
 * Maps the ActionType enum to a one-letter action code. All other fields are copied as passed.
 */
public final class ProductActionRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("amount")
    public String amount;
    @FieldKeyAnnotation("listAccountName")
    public String listAccountName;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("endDate")
    public String endDate;
    @FieldKeyAnnotation("actionType")
    public String actionType;
    @FieldKeyAnnotation("productId")
    public String productId;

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
            // Example: INSERT gives "A", UPDATE gives "U" and DELETE gives "D".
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
