package app.payment.model;

import java.util.HashMap;

import annotations.FieldKeyAnnotation;

/**
 * Card transaction request whose action code is always "A". Fifteen fields come from the caller,
 * and the other fixed fields are set in the constructor.
 */
public final class CardTransactionRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("rtaPan")
    public String rtaPan;
    @FieldKeyAnnotation("expiryDate")
    public String expiryDate;
    @FieldKeyAnnotation("amount")
    public String amount;
    @FieldKeyAnnotation("orderNo")
    public String orderNo;
    @FieldKeyAnnotation("accountAliasName")
    public String accountAliasName;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("macroMerchantId")
    public String macroMerchantId;
    @FieldKeyAnnotation("installmentCount")
    public Integer installmentCount;
    @FieldKeyAnnotation("rewardName")
    public String rewardName;
    @FieldKeyAnnotation("rewardValue")
    public String rewardValue;
    @FieldKeyAnnotation("cardHolderName")
    public String cardHolderName;
    @FieldKeyAnnotation("cvc")
    public String cvc;
    @FieldKeyAnnotation("additionalParams")
    public HashMap<String, Object> additionalParams;
    @FieldKeyAnnotation("clientIp")
    public String clientIp;
    @FieldKeyAnnotation("actionType")
    public String actionType;
    @FieldKeyAnnotation("encPassword")
    public String encPassword;
    @FieldKeyAnnotation("password")
    public String password;
    @FieldKeyAnnotation("encCPin")
    public String encCPin;
    @FieldKeyAnnotation("aav")
    public String aav;

    public CardTransactionRequest(String token, String msisdn, String rtaPan, String expiryDate, String amount, String orderNo, String accountAliasName, String referenceNo, String macroMerchantId, Integer installmentCount, String rewardName, String rewardValue, String cardHolderName, String cvc, HashMap hashMap) {
        // clientIp, encPassword and password are always empty. encCPin and aav take constants, and
        // actionType is never taken from the caller.
        this.clientIp = "";
        this.actionType = "A";
        this.encPassword = "";
        this.password = "";
        this.encCPin = "11";
        this.aav = "aav";
        this.token = token;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        // May be null, since the boxed Integer is stored as passed.
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.cardHolderName = cardHolderName;
        this.cvc = cvc;
        // The caller's map is stored by reference, so later changes to it show up in this request.
        this.additionalParams = hashMap;
    }
}
