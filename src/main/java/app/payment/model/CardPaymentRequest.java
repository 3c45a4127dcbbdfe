/*
 * Gson body for a card payment, covering card data, amount, order and reference numbers,
 * installments, reward details and extra parameters. With no constructor, all fields start null.
 * installmentCount is a boxed Integer, so it can also stay null and be omitted by a default Gson
 * rather than sent as 0.
 */
package app.payment.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class CardPaymentRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("amount")
    public String amount;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("cvc")
    public String cvc;
    @SerializedName("cardHolderName")
    public String cardHolderName;
    @SerializedName("installmentCount")
    public Integer installmentCount;
    @SerializedName("rewardName")
    public String rewardName;
    @SerializedName("rewardValue")
    public String rewardValue;
    @SerializedName("macroMerchantId")
    public String macroMerchantId;
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;
}
