/*
 * Gson body whose constructor takes only the token, msisdn, account alias and reference number,
 * and fills the other sixteen fields with fixed values. Card fields such as rtaPan, expiryDate,
 * cardHolderName and cvv start as empty strings, so a caller sending card data must assign them
 * after construction. The flags and configuration codes stay at their defaults unless overwritten.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public final class MobileAccountRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("accountAliasName")
    public String accountAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("clientIp")
    public String clientIp;
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("mobileAccountConfig")
    public String mobileAccountConfig;
    @SerializedName("identityVerificationFlag")
    public String identityVerificationFlag;
    @SerializedName("timeZone")
    public String timeZone;
    @SerializedName("uiChannelType")
    public String uiChannelType;
    @SerializedName("eActionType")
    public String eActionType;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("cardTypeFlag")
    public String cardTypeFlag;
    @SerializedName("defaultAccount")
    public String defaultAccount;
    @SerializedName("cpinFlag")
    public String cpinFlag;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("mmrpConfig")
    public String mmrpConfig;
    @SerializedName("delinkReason")
    public String delinkReason;
    @SerializedName("cardHolderName")
    public String cardHolderName;
    @SerializedName("cvv")
    public String cvv;

    /**
     * Gson still writes empty strings, so every defaulted field appears in the body unless a
     * caller sets it to null.
     */
    public MobileAccountRequest(String token, String msisdn, String accountAliasName, String referenceNo) {
        this.clientIp = "";
        this.actionType = "E";
        this.mobileAccountConfig = "MWA";
        this.identityVerificationFlag = "Y";
        // These fixed values are plain strings that are never parsed or checked; timeZone, for
        // example, is sent exactly as +01.
        this.timeZone = "+01";
        this.uiChannelType = "6";
        this.eActionType = "D";
        this.rtaPan = "";
        this.cardTypeFlag = "05";
        this.defaultAccount = "Y";
        this.cpinFlag = "Y";
        this.expiryDate = "";
        this.mmrpConfig = "110010";
        this.delinkReason = "manually deleted";
        this.cardHolderName = "";
        this.cvv = "";
        this.token = token;
        this.msisdn = msisdn;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
    }
}
