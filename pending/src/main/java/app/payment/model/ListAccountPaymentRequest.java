package app.payment.model;

import java.util.HashMap;

import annotations.FieldKeyAnnotation;

/**
 * The same fixed defaults as MoneySendRequest, except listAccountName replaces the type and alias
 * fields.
 */
public final class ListAccountPaymentRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("listAccountName")
    public String listAccountName;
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

    public ListAccountPaymentRequest(String token, String msisdn, String listAccountName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvc, HashMap hashMap, Integer installmentCount, String rewardName, String rewardValue) {
        // userId, password, encPassword and clientIp are always empty. sendSmsMerchant, encCPin
        // and aav take the same constants on every instance.
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
        this.token = token;
        this.msisdn = msisdn;
        this.listAccountName = listAccountName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        // The caller's map is stored by reference, so later changes to it show up in this request.
        this.additionalParams = hashMap;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }
}
