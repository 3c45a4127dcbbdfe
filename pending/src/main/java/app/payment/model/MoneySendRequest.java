package app.payment.model;

import java.util.HashMap;

import annotations.FieldKeyAnnotation;

/**
 * The caller supplies fourteen fields. userId, password, encPassword and clientIp are always
 * empty, and sendSmsMerchant, encCPin and aav are constants.
 */
public final class MoneySendRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("moneySendType")
    public String moneySendType;
    @FieldKeyAnnotation("senderAliasName")
    public String senderAliasName;
    @FieldKeyAnnotation("recipientAliasName")
    public String recipientAliasName;
    @FieldKeyAnnotation("amount")
    public String amount;
    @FieldKeyAnnotation("orderNo")
    public String orderNo;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("macroMerchantId")
    public String macroMerchantId;
    @FieldKeyAnnotation("cvc")
    public String cvc;
    @FieldKeyAnnotation("additionalParams")
    public HashMap<String, Object> additionalParams;
    @FieldKeyAnnotation("installmentCount")
    public Integer installmentCount;
    @FieldKeyAnnotation("rewardName")
    public String rewardName;
    @FieldKeyAnnotation("rewardValue")
    public String rewardValue;
    @FieldKeyAnnotation("userId")
    public String userId;
    @FieldKeyAnnotation("password")
    public String password;
    @FieldKeyAnnotation("encPassword")
    public String encPassword;
    @FieldKeyAnnotation("sendSmsMerchant")
    public String sendSmsMerchant;
    @FieldKeyAnnotation("clientIp")
    public String clientIp;
    @FieldKeyAnnotation("encCPin")
    public String encCPin;
    @FieldKeyAnnotation("aav")
    public String aav;

    public MoneySendRequest(String token, String msisdn, String moneySendType, String senderAliasName, String recipientAliasName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvc, HashMap hashMap, Integer installmentCount, String rewardName, String rewardValue) {
        // The default assignments run first, so these seven fields are the same for every
        // instance.
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
        this.token = token;
        this.msisdn = msisdn;
        this.moneySendType = moneySendType;
        this.senderAliasName = senderAliasName;
        this.recipientAliasName = recipientAliasName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        // The caller's map is stored by reference, so later changes to it show up in this request.
        this.additionalParams = hashMap;
        // May be null, since the boxed Integer is stored as passed.
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }
}
