package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Carries two tokens under separate keys, token and token2. Every field stays null until set.
 */
public final class SecondTokenCardAliasRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("token2")
    public String token2;
    @FieldKeyAnnotation("cardAliasName")
    public String cardAliasName;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
}
