package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Uses the client_token key instead of token. Both fields stay null until the caller sets them.
 */
public final class ClientReferenceRequest {
    @FieldKeyAnnotation("client_token")
    public String client_token;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
}
