/*
 * Gson body of client-identification fields (clientId, clientType, fp, dateTime, version) plus
 * token, msisdn, card and reference fields. Every field is a String that starts null, so callers
 * format values such as dateTime themselves before assigning them.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfoRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("clientId")
    public String clientId;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("recipientCardAliasName")
    public String recipientCardAliasName;
    @SerializedName("language")
    public String language;
    @SerializedName("clientType")
    public String clientType;
    @SerializedName("dateTime")
    public String dateTime;
    @SerializedName("fp")
    public String fp;
    @SerializedName("version")
    public String version;
}
