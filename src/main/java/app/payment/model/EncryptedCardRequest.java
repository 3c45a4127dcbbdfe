/*
 * Gson body carrying encPan and cvv with the token, msisdn and reference number. All fields are
 * public and start null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class EncryptedCardRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("encPan")
    public String encPan;
    @SerializedName("cvv")
    public String cvv;
    @SerializedName("referenceNo")
    public String referenceNo;
}
