package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Every field stays null until the caller sets it. The annotation strings are the request keys.
 */
public final class EncryptedCardRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("encPan")
    public String encPan;
    @FieldKeyAnnotation("cvv")
    public String cvv;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
}
