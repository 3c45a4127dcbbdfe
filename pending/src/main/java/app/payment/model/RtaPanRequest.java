package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Every field stays null until the caller sets it. The annotation strings are the request keys.
 */
public final class RtaPanRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("rtaPan")
    public String rtaPan;
}
