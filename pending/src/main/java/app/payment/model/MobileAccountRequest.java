package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Only token, msisdn, alias and reference number vary. Every other field is fixed by the
 * constructor.
 */
public final class MobileAccountRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("accountAliasName")
    public String accountAliasName;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("clientIp")
    public String clientIp;
    @FieldKeyAnnotation("actionType")
    public String actionType;
    @FieldKeyAnnotation("mobileAccountConfig")
    public String mobileAccountConfig;
    @FieldKeyAnnotation("identityVerificationFlag")
    public String identityVerificationFlag;
    @FieldKeyAnnotation("timeZone")
    public String timeZone;
    @FieldKeyAnnotation("uiChannelType")
    public String uiChannelType;
    @FieldKeyAnnotation("eActionType")
    public String eActionType;
    @FieldKeyAnnotation("rtaPan")
    public String rtaPan;
    @FieldKeyAnnotation("cardTypeFlag")
    public String cardTypeFlag;
    @FieldKeyAnnotation("defaultAccount")
    public String defaultAccount;
    @FieldKeyAnnotation("cpinFlag")
    public String cpinFlag;
    @FieldKeyAnnotation("expiryDate")
    public String expiryDate;
    @FieldKeyAnnotation("mmrpConfig")
    public String mmrpConfig;
    @FieldKeyAnnotation("delinkReason")
    public String delinkReason;
    @FieldKeyAnnotation("cardHolderName")
    public String cardHolderName;
    @FieldKeyAnnotation("cvv")
    public String cvv;

    public MobileAccountRequest(String token, String msisdn, String accountAliasName, String referenceNo) {
        // These fields are sent as empty strings, never null: clientIp, rtaPan, expiryDate,
        // cardHolderName and cvv. The remaining codes are constants for every instance.
        this.clientIp = "";
        this.actionType = "E";
        this.mobileAccountConfig = "MWA";
        this.identityVerificationFlag = "Y";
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
