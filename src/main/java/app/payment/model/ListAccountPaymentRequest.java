/*
 * Gson body for a payment from a listed account. The constructor stores the caller's token,
 * account name, amount, order and reference numbers, merchant id, cvc, extra parameters, and
 * installment and reward data, and it fixes seven other fields. userId, password, encPassword,
 * sendSmsMerchant, clientIp, encCPin and aav are never taken from arguments, so callers change
 * them by assigning the public fields after construction.
 */
package app.payment.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class ListAccountPaymentRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("listAccountName")
    public String listAccountName;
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
     * Parameter order differs from field order: cvc and hashMap come before installmentCount, so
     * positional calls must follow this signature, not the declarations. The map is stored by
     * reference.
     */
    public ListAccountPaymentRequest(String token, String msisdn, String listAccountName, String amount, String orderNo, String referenceNo, String macroMerchantId, String cvc, HashMap hashMap, Integer installmentCount, String rewardName, String rewardValue) {
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        // Only sendSmsMerchant, encCPin and aav get non-empty defaults. The rest are empty
        // strings, which Gson still writes.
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
        this.additionalParams = hashMap;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }
}
