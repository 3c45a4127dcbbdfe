package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Every field stays null until the caller sets it. The annotation strings are the request keys.
 */
public final class UserReferenceRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("userId")
    public String userId;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
}
