/*
 * Gson body pairing a client token with a reference number; both fields start null.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class ClientReferenceRequest {
    @SerializedName("client_token")
    public String client_token;
    @SerializedName("referenceNo")
    public String referenceNo;
}
