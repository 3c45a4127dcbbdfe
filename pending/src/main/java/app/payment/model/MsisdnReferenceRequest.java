package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Every field stays null until the caller sets it. The annotation strings are the request keys.
 */
public final class MsisdnReferenceRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
}
