/*
 * Gson body for a card transaction whose constructor fills the caller-supplied fields and pins six
 * others to fixed values. The card, amount, order and installment data come straight from the
 * arguments. clientIp, actionType, encPassword, password, encCPin and aav are never taken from the
 * caller. To send different values for those six, assign the public fields after construction and
 * before serialization.
 */
package app.payment.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class CardTransactionRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("amount")
    public String amount;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("accountAliasName")
    public String accountAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("macroMerchantId")
    public String macroMerchantId;
    @SerializedName("installmentCount")
    public Integer installmentCount;
    @SerializedName("rewardName")
    public String rewardName;
    @SerializedName("rewardValue")
    public String rewardValue;
    @SerializedName("cardHolderName")
    public String cardHolderName;
    @SerializedName("cvc")
    public String cvc;
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;
    @SerializedName("clientIp")
    public String clientIp;
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("encPassword")
    public String encPassword;
    @SerializedName("password")
    public String password;
    @SerializedName("encCPin")
    public String encCPin;
    @SerializedName("aav")
    public String aav;

    /**
     * The raw HashMap argument is stored by reference in additionalParams, so entries the caller
     * adds later still appear in the serialized body.
     */
    public CardTransactionRequest(String token, String msisdn, String rtaPan, String expiryDate, String amount, String orderNo, String accountAliasName, String referenceNo, String macroMerchantId, Integer installmentCount, String rewardName, String rewardValue, String cardHolderName, String cvc, HashMap hashMap) {
        // Gson still writes these empty strings, unlike the null a null argument leaves in its
        // field, which a default Gson omits.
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
        // Kept boxed, so a null argument stays null instead of becoming 0.
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.cardHolderName = cardHolderName;
        this.cvc = cvc;
        this.additionalParams = hashMap;
    }
}
