/*
 * Gson body naming a card alias and carrying a second token, token2, next to the usual token,
 * msisdn and reference number. All fields start null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class SecondTokenCardAliasRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("token2")
    public String token2;
    @SerializedName("cardAliasName")
    public String cardAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
}
