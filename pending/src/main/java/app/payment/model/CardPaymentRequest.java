package app.payment.model;

import java.util.HashMap;

import annotations.FieldKeyAnnotation;

/**
 * Has no constructor, so installmentCount and additionalParams stay null unless the caller assigns
 * them. The amount is carried as text.
 */
public final class CardPaymentRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("rtaPan")
    public String rtaPan;
    @FieldKeyAnnotation("expiryDate")
    public String expiryDate;
    @FieldKeyAnnotation("amount")
    public String amount;
    @FieldKeyAnnotation("orderNo")
    public String orderNo;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("cvc")
    public String cvc;
    @FieldKeyAnnotation("cardHolderName")
    public String cardHolderName;
    @FieldKeyAnnotation("installmentCount")
    public Integer installmentCount;
    @FieldKeyAnnotation("rewardName")
    public String rewardName;
    @FieldKeyAnnotation("rewardValue")
    public String rewardValue;
    @FieldKeyAnnotation("macroMerchantId")
    public String macroMerchantId;
    @FieldKeyAnnotation("additionalParams")
    public HashMap<String, Object> additionalParams;
}
