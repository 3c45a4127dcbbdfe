/*
 * Gson body for sending money from a sender alias to a recipient alias, with the kind of transfer
 * given as moneySendType. The constructor stores every argument in its matching field and fixes
 * seven more fields. userId, password, encPassword and clientIp become empty strings,
 * sendSmsMerchant becomes Y, and encCPin and aav get constant codes. Callers who need other values
 * for those seven assign the public fields after construction.
 */
package app.payment.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class MoneySendRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("moneySendType")
    public String moneySendType;
    @SerializedName("senderAliasName")
    public String senderAliasName;
    @SerializedName("recipientAliasName")
    public String recipientAliasName;
    @SerializedName("amount")
    public String amount;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("macroMerchantId")
    public String macroMerchantId;
    @SerializedName("cvc")
    public String cvc;
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;
    @SerializedName("installmentCount")
    public Integer installmentCount;
    @SerializedName("rewardName")
    public String rewardName;
    @SerializedName("rewardValue")
    public String rewardValue;
    @SerializedName("userId")
    public String userId;
    @SerializedName("password")
    public String password;
    @SerializedName("encPassword")
    public String encPassword;
    @SerializedName("sendSmsMerchant")
    public String sendSmsMerchant;
    @SerializedName("clientIp")
    public String clientIp;
    @SerializedName("encCPin")
    public String encCPin;
    @SerializedName("aav")
    public String aav;

    /**
     * hashMap is stored by reference, so entries the caller adds later still reach the serialized
     * additionalParams. installmentCount, rewardName and rewardValue come last in the signature,
     * after the map.
     */
    public MoneySendRequest(String token, String msisdn, String moneySendType, String senderAliasName, String recipientAliasName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvc, HashMap hashMap, Integer installmentCount, String rewardName, String rewardValue) {
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
        // Arguments and defaults touch disjoint fields, so no argument can override a default. A
        // null argument leaves its field null, which a default Gson omits.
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
        this.additionalParams = hashMap;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }
}
