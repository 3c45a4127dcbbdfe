/*
 * Gson body asking for a list by listType, with a token, msisdn and reference number; all fields
 * start null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class ListRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("listType")
    public String listType;
}
